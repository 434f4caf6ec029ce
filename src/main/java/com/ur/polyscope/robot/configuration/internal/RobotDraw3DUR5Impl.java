/*
 * Fixed camera placement and joint sizes for drawing the UR5 type. Base and arm camera distance
 * are both 2.5, between the UR3 and UR10 values, base height is 0.4, and offset, angle and arm
 * height are 0.0.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.JointSize;

public class RobotDraw3DUR5Impl extends RobotTypeSupportUR5 implements RobotDraw3DInternal
{
    private static final double DEFAULT_BASE_CAMERA_OFFSET = 0.0;
    private static final double DEFAULT_BASE_CAMERA_HEIGHT = 0.4;
    private static final double DEFAULT_BASE_CAMERA_DISTANCE = 2.5;
    private static final double DEFAULT_CAMERA_ANGLE = 0.0;
    private static final double DEFAULT_CAMERA_HEIGHT = 0.0;
    private static final double DEFAULT_CAMERA_DISTANCE = 2.5;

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
     * Returns a new array on each call, with SIZE3 for the first three joints and SIZE1 for the
     * last three, so callers never share it.
     */
    @Override
    public JointSize[] getJointSizesForRobot()
    {
        return new JointSize[] {JointSize.SIZE3,JointSize.SIZE3,JointSize.SIZE3,JointSize.SIZE1,JointSize.SIZE1,JointSize.SIZE1};
    }
}
