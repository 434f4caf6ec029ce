/*
 * Picks the UR5 maximum payload in SI units from two constants, depending on whether the hard
 * limit is requested.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.math.Weight;
import com.ur.polyscope.robot.configuration.RobotPayload;

public class RobotPayloadUR5Impl extends RobotTypeSupportUR5 implements RobotPayload{
	/** priv-UR5 maximum payload value */
	private static final Weight MAX_SOFT_PAYLOAD = Weight.from(5.d, Weight.Unit.SI);
	private static final Weight MAX_FIRM_PAYLOAD = Weight.from(7.5d, Weight.Unit.SI);


	public Weight getMaximumPayload(boolean isHardLimit){
		// Hard limit gives 7.5, otherwise 5.
		if (isHardLimit) {
			return MAX_FIRM_PAYLOAD;
		}
		return MAX_SOFT_PAYLOAD;
	}
}
