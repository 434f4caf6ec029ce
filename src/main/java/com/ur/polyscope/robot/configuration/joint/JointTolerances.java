/*
 * Speed tolerances of the joints, one value per joint.
 */
package com.ur.polyscope.robot.configuration.joint;

public interface JointTolerances {

    double[] getJointSpeedTolerances();
}
