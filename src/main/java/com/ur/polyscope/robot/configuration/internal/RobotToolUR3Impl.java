/*
 * Returns UR3 tool constants; unlike the other robot types shown, it allows infinite wrist-3
 * revolutions, reports joint-position installation as not valid and uses a 360 maximum angle.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.view.constants.dev.ToolOutputMode;

public class RobotToolUR3Impl extends RobotTypeSupportUR3 implements RobotTool{
	/** priv-UR3 maximum current */	
	private static final int MAXIMUM_CURRENT = 600;
	private static final double MAX_ANGLE = 360.0d; 
	
	public double getMinimumForceValue(){
		return 50.d;
	}
	
	public double getMaximumForceValue(){
		return 250.d;
	}
	
	public boolean jointPositionInstallationValidity(){
		return false;
	}
	

	public boolean isInfiniteRevolutionsWrist3Allowed()
	{
		return true;
	}
	
	public int getMaximumCurrent(ToolOutputMode toolOutputMode){
		// The output mode is ignored, so every mode gets 600.
		return MAXIMUM_CURRENT;
	}	
	
	public double getMaxAngle(){
		return MAX_ANGLE;
	}

}
