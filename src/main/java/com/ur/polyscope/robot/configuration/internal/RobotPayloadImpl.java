/*
 * Reports a zero maximum payload in SI units for the undefined robot type, whichever limit kind is
 * asked for.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.math.Weight;
import com.ur.polyscope.robot.configuration.RobotPayload;

public class RobotPayloadImpl extends RobotTypeSupportUndefined implements RobotPayload
{	
	public RobotPayloadImpl(){
	}

	public Weight getMaximumPayload(boolean isHardLimit)
	{
		return Weight.from(0.0d, Weight.Unit.SI);
	}

}
