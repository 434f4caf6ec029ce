/*
 * Provides UR5 tool limits: forces from 100 to 250, a 180 maximum angle, no infinite wrist-3
 * turns, valid joint-position installation, and separate currents for power and other output
 * modes.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.view.constants.dev.ToolOutputMode;

public class RobotToolUR5Impl extends RobotTypeSupportUR5 implements RobotTool{
	
	/** priv-UR5 maximum current */	
	private static final int MAXIMUM_CURRENT_POWER = 1500;
	private static final int MAXIMUM_CURRENT_OUTPUT = 1000;
	private static final double MAX_ANGLE = 180.0d; 
	
	public double getMinimumForceValue(){
		return 100.d;
	}
	
	public double getMaximumForceValue(){
		return 250.d;
	}
	
	public boolean jointPositionInstallationValidity(){
		return true;
	}
	

	public boolean isInfiniteRevolutionsWrist3Allowed()
	{
		return false;
	}	
	
	public int getMaximumCurrent(ToolOutputMode toolOutputMode){
		// POWER returns 1500 and every other mode, null included, returns 1000.
		if(toolOutputMode == ToolOutputMode.POWER){
			return MAXIMUM_CURRENT_POWER;
		}else{
			return MAXIMUM_CURRENT_OUTPUT;
		}
	}	
	
	public double getMaxAngle(){
		return MAX_ANGLE;
	}
	
}
