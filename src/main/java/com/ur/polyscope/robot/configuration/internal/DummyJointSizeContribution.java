/*
 * A JointSizeContribution whose every answer is inert: zero for each float, an empty height array
 * and false for every joint size id, so it never claims a joint.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.JointSizeContribution;

public class DummyJointSizeContribution implements JointSizeContribution {
    @Override
    public float getXoffsetFootCable() {
        return 0;
    }

    @Override
    public float getCylinderHeightScalingFactor() {
        return 0;
    }

    @Override
    public double[] getHeightTriplet() {
        // Returns a fresh empty array on each call, never null.
        return new double[0];
    }

    @Override
    public float getRadius() {
        return 0;
    }

    @Override
    public boolean supportsJointSize(int jointSizeId) {
        return false;
    }
}
