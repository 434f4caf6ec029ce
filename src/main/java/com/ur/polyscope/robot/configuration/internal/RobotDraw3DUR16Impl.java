/*
 * Fixed camera placement and joint sizes for drawing the UR16 type. The base camera sits 0.4 high
 * at distance 3.5 with zero offset, while the arm camera uses angle and height 0.0. This is the
 * only typed class whose base and arm distances differ.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.JointSize;

public class RobotDraw3DUR16Impl extends RobotTypeSupportUR16 implements RobotDraw3DInternal
{

    /**
     * Arm camera distance is 2.5 while the base distance is 3.5.
     */
    private static final double UR16_DEFAULT_BASE_CAMERA_OFFSET = 0.0;
    private static final double UR16_DEFAULT_BASE_CAMERA_HEIGHT = 0.4;
    private static final double UR16_DEFAULT_BASE_CAMERA_DISTANCE = 3.5;
    private static final double UR16_DEFAULT_CAMERA_ANGLE = 0.0;
    private static final double UR16_DEFAULT_CAMERA_HEIGHT = 0.0;
    private static final double UR16_DEFAULT_CAMERA_DISTANCE = 2.5;

    public double getBaseCameraOffset(){
    	return UR16_DEFAULT_BASE_CAMERA_OFFSET;
    }

    public double getBaseCameraHeight() {
        return UR16_DEFAULT_BASE_CAMERA_HEIGHT;
    }

    public double getBaseCameraDistance() {
        return UR16_DEFAULT_BASE_CAMERA_DISTANCE;
    }

    public double getCameraAngle(){
    	return UR16_DEFAULT_CAMERA_ANGLE;
    }

    public double getCameraHeight() {
        return UR16_DEFAULT_CAMERA_HEIGHT;
    }

    public double getCameraDistance() {
        return UR16_DEFAULT_CAMERA_DISTANCE;
    }

    /**
     * Returns a new array on each call, with the same sizes as the UR10 class: SIZE4, SIZE4,
     * SIZE3, then SIZE2 for the last three joints. Callers can therefore modify the result without
     * affecting later calls.
     */
    @Override
    public JointSize[] getJointSizesForRobot()
    {
        return new JointSize[] {JointSize.SIZE4,JointSize.SIZE4,JointSize.SIZE3,JointSize.SIZE2,JointSize.SIZE2,JointSize.SIZE2};
    }
}
