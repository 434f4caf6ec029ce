/*
 * Matches only the undefined robot type id; the zero-valued joint current, payload and tool
 * classes inherit this check.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotTypeSupportUndefined implements RobotTypeSupport {

	@Override
	public boolean supportsRobotType(final int robotTypeId)
	{
		return robotTypeId == RobotType.UNDEFINED.getId();
	}

}
