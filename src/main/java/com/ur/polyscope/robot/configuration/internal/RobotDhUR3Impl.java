/*
 * Holds static A, D and ALPHA tables of six per-joint entries for the UR3 type. Because they are
 * static, every instance shares the same three arrays. Values are in thousandths, so 151.9e-3 is
 * 0.1519.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDh;

public class RobotDhUR3Impl extends RobotTypeSupportUR3 implements RobotDh {
    private static final double[] A = new double[] { 0.0, -234.45e-3, -213.34e-3, 0.0, 0.0, 0.0 };
    private static final double[] D = new double[] { 151.9e-3, 0.0, 0.0, 109.24e-3, 85.36e-3, 82.36e-3 };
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
