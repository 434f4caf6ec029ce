/*
 * Holds static six-entry A, D and ALPHA tables for the UR5 type, shared by all instances. ALPHA
 * runs PI/2, 0, 0, PI/2, -PI/2, 0, the same pattern as in the other types' tables.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDh;

public class RobotDhUR5Impl extends RobotTypeSupportUR5 implements RobotDh {
    private static final double[] A = new double[] { 0.0, -425.0e-3, -392.43e-3, 0.0, 0.0, 0.0 };
    private static final double[] D = new double[] { 89.2e-3, 0.0, 0.0, 109.0e-3, 93.0e-3, 82.0e-3 };
    private static final double[] ALPHA = new double[] { Math.PI / 2.0, 0.0, 0.0, Math.PI / 2.0, -Math.PI / 2.0, 0.0 };
    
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
