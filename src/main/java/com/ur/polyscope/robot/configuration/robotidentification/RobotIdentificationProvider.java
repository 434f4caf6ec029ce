/*
 * Tells whether the identified robot is small; in RobotIdentificationProviderImpl only UR3 counts.
 */
package com.ur.polyscope.robot.configuration.robotidentification;

public interface RobotIdentificationProvider {

    boolean isSmallRobot();
}
