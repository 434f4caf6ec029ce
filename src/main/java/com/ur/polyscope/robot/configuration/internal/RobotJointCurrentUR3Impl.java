/*
 * Maps a UR3 joint index to a maximum current in three ranges.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotJointCurrent;

public class RobotJointCurrentUR3Impl extends RobotTypeSupportUR3 implements RobotJointCurrent{

	public RobotJointCurrentUR3Impl(){
	}

	public double getJointMaxCurrent(int  jointNum){
		// Indices below 2, negatives included, give 12; index 2 gives 7; anything above gives 5.
		if (jointNum < 2){
			return 12d;
		}
		else if (jointNum > 2){
			return 5d;
		}
		else{
			return 7d;
		}
	}
}
