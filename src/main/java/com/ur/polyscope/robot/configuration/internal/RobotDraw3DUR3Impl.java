/*
 * Fixed camera placement and joint sizes for drawing the UR3 type. It has the closest camera of
 * the four typed classes: base and arm distance are both 2.25, base height is 0.4, and every other
 * value is 0.0.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.JointSize;

public class RobotDraw3DUR3Impl extends RobotTypeSupportUR3 implements RobotDraw3DInternal
{
    private static final double DEFAULT_BASE_CAMERA_OFFSET = 0.0;
    private static final double DEFAULT_BASE_CAMERA_HEIGHT = 0.4;
    private static final double DEFAULT_BASE_CAMERA_DISTANCE = 2.25;
    private static final double DEFAULT_CAMERA_ANGLE = 0.0;
    private static final double DEFAULT_CAMERA_HEIGHT = 0.0;
    private static final double DEFAULT_CAMERA_DISTANCE = 2.25;

    public double getBaseCameraOffset() {
        return DEFAULT_BASE_CAMERA_OFFSET;
    }

    public double getBaseCameraHeight() {
        return DEFAULT_BASE_CAMERA_HEIGHT;
    }

    public double getBaseCameraDistance() {
        return DEFAULT_BASE_CAMERA_DISTANCE;
    }

    public double getCameraAngle() {
        return DEFAULT_CAMERA_ANGLE;
    }

    public double getCameraHeight() {
        return DEFAULT_CAMERA_HEIGHT;
    }

    public double getCameraDistance() {
        return DEFAULT_CAMERA_DISTANCE;
    }

    /**
     * New array on each call; sizes run SIZE2, SIZE2, SIZE1, then SIZE0 for the last three joints.
     * Each entry is two steps below the matching entry in the UR10 list, and callers may change
     * the array freely.
     */
    @Override
    public JointSize[] getJointSizesForRobot()
    {
        return new JointSize[]{JointSize.SIZE2,JointSize.SIZE2,JointSize.SIZE1,JointSize.SIZE0,JointSize.SIZE0,JointSize.SIZE0};
    }
}
