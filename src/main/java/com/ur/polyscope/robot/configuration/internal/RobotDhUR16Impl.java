/*
 * Holds fixed UR16_A, UR16_D and UR16_ALPHA tables for the UR16 type, six per-joint entries each.
 * The getters return the stored arrays themselves, not copies, so every caller shares them.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDh;

public class RobotDhUR16Impl extends RobotTypeSupportUR16 implements RobotDh{

    private final double[] UR16_A = new double[] { 0.0, -478.4e-3, -360.0e-3, 0.0, 0.0, 0.0 };
    private final double[] UR16_D = new double[] { 180.7e-3, 0.0, 0.0, 174.15e-3, 119.85e-3, 116.55e-3 };
    private final double[] UR16_ALPHA = new double[] { Math.PI / 2.0, 0.0, 0.0, Math.PI / 2.0, -Math.PI / 2.0, 0.0 };

    public double[] getA(){
        return UR16_A;
    }

    public double[] getD(){
        return UR16_D;
    }

    public double[] getAlpha(){
        return UR16_ALPHA;
    }

}
