// Stand-in for the host program's units: a weight.
package com.ur.math;

public final class Weight {
    private final double kilograms;

    public enum Unit {
        /** Kilograms. */
        SI
    }

    private Weight(double kilograms) {
        this.kilograms = kilograms;
    }

    public static Weight from(double value, Unit unit) {
        return new Weight(value);
    }

    public double getAs(Unit unit) {
        return kilograms;
    }
}
