/*
 * Tells whether an implementation applies to a given robot type id.
 */
package com.ur.polyscope.robot.configuration.contribution;

public interface RobotTypeSupport {

    boolean supportsRobotType(int robotTypeId);
}
