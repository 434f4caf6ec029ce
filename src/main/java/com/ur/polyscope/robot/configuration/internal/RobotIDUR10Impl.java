/*
 * Reports the UR10 type as text: getTypeAsString returns RobotType.UR10.name(), the enum
 * constant's declared name.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIDUR10Impl extends RobotTypeSupportUR10 implements RobotID
{
    RobotType robotType = RobotType.UR10;

	public String getTypeAsString() {
        return robotType.name();
    }
}
