/*
 * Maximum payload of the robot type; isHardLimit true gives the hard limit, which the tests expect
 * above the soft one.
 */
package com.ur.polyscope.robot.configuration;

import com.ur.math.Weight;

public interface RobotPayload {

    Weight getMaximumPayload(boolean isHardLimit);
}
