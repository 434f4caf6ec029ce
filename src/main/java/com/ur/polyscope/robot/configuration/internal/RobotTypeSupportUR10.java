/*
 * Matches only the UR10 robot type id, and serves as the base that gives the UR10 classes their
 * type check.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotTypeSupportUR10 implements RobotTypeSupport {
	
	public RobotTypeSupportUR10(){
	}
	
	@Override
	public boolean supportsRobotType(final int robotTypeId)
	{
		return robotTypeId == RobotType.UR10.getId();
	}

}
