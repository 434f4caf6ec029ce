/*
 * Gives the UR5 maximum joint current in two bands.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotJointCurrent;

public class RobotJointCurrentUR5Impl extends RobotTypeSupportUR5 implements RobotJointCurrent{

	public RobotJointCurrentUR5Impl(){
	}

	public double getJointMaxCurrent(int  jointNum){
		// Indices below 3, including negatives, give 15 and all others give 7.
		if (jointNum < 3){
			return 15d;
		}
		else{
			return 7d;
		}
	}
}
