/*
 * Reports the UR5 type as text: getTypeAsString returns RobotType.UR5.name(), the constant's
 * declared name.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIDUR5Impl extends RobotTypeSupportUR5 implements RobotID
{
    RobotType robotType = RobotType.UR5;
    
	public String getTypeAsString() {
        return robotType.name();
    }
}
