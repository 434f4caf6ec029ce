/*
 * Reports the UR3 type as text: getTypeAsString returns RobotType.UR3.name(), the constant's
 * declared name.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIDUR3Impl extends RobotTypeSupportUR3 implements RobotID
{
    RobotType robotType = RobotType.UR3;
    
	public String getTypeAsString() {
        return robotType.name();
    }
}
