/*
 * Gives the robot type as its enum constant name, e.g. "UR10".
 */
package com.ur.polyscope.robot.configuration;

public interface RobotID {

    String getTypeAsString();
}
