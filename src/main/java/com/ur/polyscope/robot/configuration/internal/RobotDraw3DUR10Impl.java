/*
 * Fixed camera placement and joint sizes for drawing the UR10 type. Each getter returns one
 * constant: base and arm camera distance are both 3.5, base camera height is 0.4, and offset,
 * angle and arm height are 0.0.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.JointSize;

public class RobotDraw3DUR10Impl extends RobotTypeSupportUR10 implements RobotDraw3DInternal
{
    private static final double DEFAULT_BASE_CAMERA_OFFSET = 0.0;
    private static final double DEFAULT_BASE_CAMERA_HEIGHT = 0.4;
    private static final double DEFAULT_BASE_CAMERA_DISTANCE = 3.5;
    private static final double DEFAULT_CAMERA_ANGLE = 0.0;
    private static final double DEFAULT_CAMERA_HEIGHT = 0.0;
    private static final double DEFAULT_CAMERA_DISTANCE = 3.5;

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
     * Builds a new six-entry array on each call, listed from the first joint: SIZE4 for the first
     * two, SIZE3 for the third and SIZE2 for the last three. Because the array is new, a caller
     * may change it without affecting later calls.
     */
    @Override
    public JointSize[] getJointSizesForRobot()
    {
        return new JointSize[] {JointSize.SIZE4,JointSize.SIZE4,JointSize.SIZE3,JointSize.SIZE2,JointSize.SIZE2,JointSize.SIZE2};
    }
}
