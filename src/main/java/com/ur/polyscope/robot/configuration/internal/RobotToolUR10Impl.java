/*
 * Supplies UR10 tool limits as constants: a force range of 100 to 250, a 180 maximum angle, no
 * infinite wrist-3 revolutions, and a current that depends on the tool output mode.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.view.constants.dev.ToolOutputMode;

public class RobotToolUR10Impl extends RobotTypeSupportUR10 implements RobotTool{
	
	/** priv-UR10 maximum current */	
	private static final int MAXIMUM_CURRENT_POWER = 2000;
	/**
	 * The non-power current is half the power value, 2000 / 2 = 1000, so the two change together.
	 */
	private static final int MAXIMUM_CURRENT_OUTPUT = MAXIMUM_CURRENT_POWER / 2;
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
		// Only POWER gets the full 2000; any other mode, null included, gets 1000.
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
