/*
 * Holds the robot type identified from the controller's number.
 */
package com.ur.polyscope.robot.configuration.robotidentification;

import com.ur.view.constants.dev.robotsize.RobotType;

public interface RobotIdentification {

    RobotType robotType();
}
