package com.ur.polyscope.robot.configuration;

/**
 * Camera defaults of the 3D view for a robot type.
 */
public interface RobotDraw3D {

    double getBaseCameraOffset();

    double getBaseCameraHeight();

    double getBaseCameraDistance();

    double getCameraAngle();

    double getCameraHeight();

    double getCameraDistance();
}
