/*
 * Accepts a robot type id only when it equals the UR5 id, and the UR5 classes inherit this check.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotTypeSupportUR5 implements RobotTypeSupport {
	
	public RobotTypeSupportUR5(){
	}
	
	@Override
	public boolean supportsRobotType(final int robotTypeId)
	{
		return robotTypeId == RobotType.UR5.getId();
	}
}
