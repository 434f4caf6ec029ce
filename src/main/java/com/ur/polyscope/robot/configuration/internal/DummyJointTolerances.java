/*
 * Reports joint speed tolerances as a new six-element array whose entries are all zero by Java
 * default.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.joint.JointTolerances;

public class DummyJointTolerances implements JointTolerances {

    @Override
    public double[] getJointSpeedTolerances() {
        return new double[6];
    }
}
