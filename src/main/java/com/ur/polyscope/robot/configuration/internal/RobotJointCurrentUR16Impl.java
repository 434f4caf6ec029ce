/*
 * Looks up the UR16 maximum current per joint in a six-entry table.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotJointCurrent;

public class RobotJointCurrentUR16Impl extends RobotTypeSupportUR16 implements RobotJointCurrent
{
	/** priv-UR16 joint current data */	
	private static final double[] UR16_JOINTS_CURRENT = {30d, 30d, 15d, 12d, 12d, 12d};
	
	
	public double getJointMaxCurrent(int  jointNum)
	{
		// Indices outside 0 to 5 return 0 rather than throwing; for example index 3 returns 12 and
		// index 6 returns 0.
		if (jointNum < 0 || jointNum >= UR16_JOINTS_CURRENT.length){
			return 0d;
		}
		else{
			return UR16_JOINTS_CURRENT[jointNum];
		}
	}
}
