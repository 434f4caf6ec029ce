/*
 * Gives the identified robot type as the URCap API's type; the tests expect UNKNOWN for UNDEFINED.
 */
package com.ur.polyscope.robot.configuration.urcap;

import com.ur.urcap.api.domain.robot.RobotModel;

public interface URCapRobotTypeProvider {

    RobotModel.RobotType getRobotType();
}
