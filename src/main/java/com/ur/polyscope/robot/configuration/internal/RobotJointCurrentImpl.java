/*
 * Reports zero maximum current for any joint index, serving the undefined robot type matched by
 * its parent.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotJointCurrent;

public class RobotJointCurrentImpl extends RobotTypeSupportUndefined implements RobotJointCurrent{

	public RobotJointCurrentImpl(){
	}

	public double getJointMaxCurrent(int  jointNum){
		return 0.0d;
	}
}
