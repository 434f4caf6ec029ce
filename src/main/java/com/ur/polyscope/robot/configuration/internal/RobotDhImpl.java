package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDh;

/**
 * Fallback for the undefined robot type: every DH entry is zero.
 */
public class RobotDhImpl extends RobotTypeSupportUndefined implements RobotDh {
    private static final double[] A = new double[6];
    private static final double[] D = new double[6];
    private static final double[] ALPHA = new double[6];

    public double[] getA() {
        return A;
    }

    public double[] getD() {
        return D;
    }

    public double[] getAlpha() {
        return ALPHA;
    }
}
