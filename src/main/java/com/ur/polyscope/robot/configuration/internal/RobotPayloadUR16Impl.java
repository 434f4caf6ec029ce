/*
 * Returns one of two fixed UR16 payload weights in SI units, chosen by whether the hard limit is
 * asked for.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.math.Weight;
import com.ur.polyscope.robot.configuration.RobotPayload;

public class RobotPayloadUR16Impl extends RobotTypeSupportUR16 implements RobotPayload{
	/** priv-UR16 maximum payload value */
	private static final Weight UR16_MAX_SOFT_PAYLOAD = Weight.from(16.d, Weight.Unit.SI);
	private static final Weight UR16_MAX_FIRM_PAYLOAD = Weight.from(20.d, Weight.Unit.SI);


	public Weight getMaximumPayload(boolean isHardLimit){
		// True yields 20 and false yields 16, and the same static instances are returned on each
		// call.
		if (isHardLimit) {
			return UR16_MAX_FIRM_PAYLOAD;
		}
		return UR16_MAX_SOFT_PAYLOAD;
	}
}
