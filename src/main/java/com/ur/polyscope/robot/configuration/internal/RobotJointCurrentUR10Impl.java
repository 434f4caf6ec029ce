/*
 * Maps a UR10 joint index to a maximum current.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotJointCurrent;

public class RobotJointCurrentUR10Impl extends RobotTypeSupportUR10 implements RobotJointCurrent{

	public RobotJointCurrentUR10Impl(){
	}

	public double getJointMaxCurrent(int  jointNum){
		// Index 0 or 1, and any negative index, gives 30; index 2 gives 15; anything above 2 gives
		// 12.
		if (jointNum < 2){
			return 30d;
		}
		else if (jointNum > 2){
			return 12d;
		}
		else{
			return 15d;
		}
	}
}
