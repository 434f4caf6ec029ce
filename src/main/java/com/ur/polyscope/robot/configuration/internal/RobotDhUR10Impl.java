/*
 * Holds fixed A, D and ALPHA tables for the UR10 type, one entry per joint for six joints. Lengths
 * are written in thousandths, so -612.0e-3 is -0.612.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDh;

public class RobotDhUR10Impl extends RobotTypeSupportUR10 implements RobotDh {
    private final double[] A = new double[] { 0.0, -612.0e-3, -572.3e-3, 0.0, 0.0, 0.0 };
    private final double[] D = new double[] { 127.3e-3, 0.0, 0.0, 163.941e-3, 115.7e-3, 92.2e-3 };
    private final double[] ALPHA = new double[] { Math.PI / 2.0, 0.0, 0.0, Math.PI / 2.0, -Math.PI / 2.0, 0.0 };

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
