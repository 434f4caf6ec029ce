/*
 * Holds one snapshot of per-joint limits, maximum speeds and accelerations for six joints, plus
 * the default joint speed and acceleration. The constructor copies the caller's arrays into its
 * own six-slot arrays, and no method writes them afterwards. Array and default getters go through
 * Synchronized.copyOf with the shared sync object, while the per-joint limit lookups index the
 * arrays directly. Equality and hash code depend on the values of all six data fields, not on
 * identity.
 */
package com.ur.polyscope.robot.configuration.internal.joint;

import com.ur.monitor.StreamedModel;
import com.ur.monitor.model.JointType;
import com.ur.util.Synchronized;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class JointConfiguration implements StreamedModel {
    private final double[] jointMinLimit = new double[6];
    private final double[] jointMaxLimit = new double[6];
    private final double[] jointMaxSpeed = new double[6];
    private final double[] jointMaxAccel = new double[6];
    private final double vJointDefault;
    private final double aJointDefault;
    private final Object sync = new Object();

    JointConfiguration(
                       final double[] jointMinLimit,
                       final double[] jointMaxLimit,
                       final double[] jointMaxSpeed,
                       final double[] jointMaxAccel,
                       final double vJointDefault,
                       final double aJointDefault) {
        // Only the first six elements are taken: longer arrays are cut off, and an array shorter
        // than six makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(jointMinLimit, 0, this.jointMinLimit, 0, 6);
        System.arraycopy(jointMaxLimit, 0, this.jointMaxLimit, 0, 6);
        System.arraycopy(jointMaxSpeed, 0, this.jointMaxSpeed, 0, 6);
        System.arraycopy(jointMaxAccel, 0, this.jointMaxAccel, 0, 6);
        this.vJointDefault = vJointDefault;
        this.aJointDefault = aJointDefault;
    }

    double[] getJointMinLimit() {
        return (double[]) Synchronized.copyOf(sync, jointMinLimit);
    }

    double[] getJointMaxLimit() {
        return (double[]) Synchronized.copyOf(sync, jointMaxLimit);
    }

    double[] getJointMaxSpeed() {
        return (double[]) Synchronized.copyOf(sync, jointMaxSpeed);
    }

    double[] getJointMaxAccel() {
        return (double[]) Synchronized.copyOf(sync, jointMaxAccel);
    }

    double getvJointDefault() {
        // The double is boxed to pass through copyOf and unboxed by the Double cast on return.
        return (Double) Synchronized.copyOf(sync, vJointDefault);
    }

    double getaJointDefault() {
        return (Double) Synchronized.copyOf(sync, aJointDefault);
    }
    
    /**
     * getJointNumber is used as the array index, so it must be 0 to 5; any other number throws
     * ArrayIndexOutOfBoundsException.
     */
    double getMaximumJointLimit(JointType jointType) {
        return jointMaxLimit[jointType.getJointNumber()];
    }
    
    double getMinimumJointLimit(JointType jointType) {
        return jointMinLimit[jointType.getJointNumber()];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JointConfiguration that = (JointConfiguration) o;

        // EqualsBuilder compares the arrays element by element and the doubles by their bit
        // patterns, so NaN equals NaN while 0.0 and -0.0 differ; sync takes no part.
        return new EqualsBuilder()
                .append(vJointDefault, that.vJointDefault)
                .append(aJointDefault, that.aJointDefault)
                .append(jointMinLimit, that.jointMinLimit)
                .append(jointMaxLimit, that.jointMaxLimit)
                .append(jointMaxSpeed, that.jointMaxSpeed)
                .append(jointMaxAccel, that.jointMaxAccel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hashes; HashCodeBuilder
        // requires both seeds to be odd.
        return new HashCodeBuilder(17, 37)
                .append(jointMinLimit)
                .append(jointMaxLimit)
                .append(jointMaxSpeed)
                .append(jointMaxAccel)
                .append(vJointDefault)
                .append(aJointDefault)
                .toHashCode();
    }
}
