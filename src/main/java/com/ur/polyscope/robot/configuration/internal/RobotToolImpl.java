/*
 * Answers every tool query for the undefined robot type with a neutral value: zero forces, current
 * and angle, no infinite wrist-3 turns, and joint-position installation reported as valid.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.view.constants.dev.ToolOutputMode;

public class RobotToolImpl extends RobotTypeSupportUndefined implements RobotTool{
	
	public RobotToolImpl(){
	}

	public double getMinimumForceValue(){
		return 0d;
	}
	
	public double getMaximumForceValue(){
		return 0d;
	}
	
	public boolean jointPositionInstallationValidity(){
		return true;
	}
	

	public boolean isInfiniteRevolutionsWrist3Allowed()
	{
		return false;
	}	
	
	public int getMaximumCurrent(ToolOutputMode toolOutputMode){
		return 0;
	}	
	
	public double getMaxAngle(){
		return 0d;
	}	
	
}
