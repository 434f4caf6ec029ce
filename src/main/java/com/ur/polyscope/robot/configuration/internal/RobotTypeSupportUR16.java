/*
 * Accepts a robot type id only when it equals the UR16 id; the UR16 classes inherit this check.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotTypeSupportUR16 implements RobotTypeSupport
{

	@Override
	public boolean supportsRobotType(final int robotTypeId)
	{
		return robotTypeId == RobotType.UR16.getId();
	}
}
