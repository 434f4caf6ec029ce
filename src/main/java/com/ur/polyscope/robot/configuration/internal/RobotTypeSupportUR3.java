/*
 * Accepts a robot type id only when it equals the UR3 id, giving the UR3 classes their type check
 * by inheritance.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotTypeSupportUR3 implements RobotTypeSupport {
	
	public RobotTypeSupportUR3(){
	}
	
	@Override
	public boolean supportsRobotType(final int robotTypeId)
	{
		return robotTypeId == RobotType.UR3.getId();
	}

}
