/*
 * Immutable value holding three tool defaults as doubles. Only code in this package can create it,
 * and it compares by value, so equal configurations also hash alike.
 */
package com.ur.polyscope.robot.configuration.internal.tool;

import com.ur.monitor.StreamedModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ToolConfiguration implements StreamedModel {
	private final double vToolDefault;
	private final double aToolDefault;
	private final double eqRadius;

    /**
     * The constructor is package-private, so instances are created here or by package code such as
     * the model source's emit.
     */
    ToolConfiguration(double vToolDefault, double aToolDefault, double eqRadius) {
		this.vToolDefault = vToolDefault;
		this.aToolDefault = aToolDefault;
		this.eqRadius = eqRadius;
	}

	double getvToolDefault() {
		return vToolDefault;
	}

	double getaToolDefault() {
		return aToolDefault;
	}

	double getEqRadius() {
		return eqRadius;
	}

	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ToolConfiguration that = (ToolConfiguration) o;

        // EqualsBuilder compares doubles by their bit patterns, so NaN equals NaN while 0.0 and
        // -0.0 differ. hashCode appends the same three fields in the same order, which keeps it
        // consistent with equals.
        return new EqualsBuilder()
                .append(vToolDefault, that.vToolDefault)
                .append(aToolDefault, that.aToolDefault)
                .append(eqRadius, that.eqRadius)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(vToolDefault)
                .append(aToolDefault)
                .append(eqRadius)
                .toHashCode();
    }
}
