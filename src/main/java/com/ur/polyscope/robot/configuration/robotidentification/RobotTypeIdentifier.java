package com.ur.polyscope.robot.configuration.robotidentification;

import com.ur.view.constants.dev.robotsize.RobotType;

/**
 * Tells whether the robot type number sent by the controller stands for one robot type.
 */
public interface RobotTypeIdentifier {

    boolean identifies(int robotTypeFromController);

    RobotType getRobotType();
}
