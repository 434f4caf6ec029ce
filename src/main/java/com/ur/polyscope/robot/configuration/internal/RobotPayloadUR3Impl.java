/*
 * Chooses between two fixed UR3 payload weights in SI units by limit kind.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.math.Weight;
import com.ur.polyscope.robot.configuration.RobotPayload;

public class RobotPayloadUR3Impl extends RobotTypeSupportUR3 implements RobotPayload{
	private static final Weight MAX_SOFT_PAYLOAD = Weight.from(3.d, Weight.Unit.SI);
	private static final Weight MAX_FIRM_PAYLOAD = Weight.from(4.d, Weight.Unit.SI);

	public Weight getMaximumPayload(boolean isHardLimit){
		// The hard limit is 4 and the soft one 3.
		if (isHardLimit) {
			return MAX_FIRM_PAYLOAD;
		}
		return MAX_SOFT_PAYLOAD;
	}
}
