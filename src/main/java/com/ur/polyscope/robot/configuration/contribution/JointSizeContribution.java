package com.ur.polyscope.robot.configuration.contribution;

/**
 * A joint size added from outside this bundle.
 */
public interface JointSizeContribution {

    float getXoffsetFootCable();

    float getCylinderHeightScalingFactor();

    double[] getHeightTriplet();

    float getRadius();

    boolean supportsJointSize(int jointSizeId);
}
