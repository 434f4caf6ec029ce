/*
 * Reports the undefined robot type as text: getTypeAsString returns RobotType.UNDEFINED.name(),
 * the enum constant's declared name.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIDImpl extends RobotTypeSupportUndefined implements RobotID
{
    RobotType robotType = RobotType.UNDEFINED;

	public String getTypeAsString() {
        return robotType.name();
    }
}
