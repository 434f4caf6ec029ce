/*
 * Gives fixed UR16 tool values: forces between 100 and 250, a 180 maximum angle, valid
 * joint-position installation, no infinite wrist-3 turns, and a current chosen by output mode.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.view.constants.dev.ToolOutputMode;

public class RobotToolUR16Impl extends RobotTypeSupportUR16 implements RobotTool
{
	/** ur16 specific static const */
	private static final double UR16_MAX_ANGLE = 180.0d;
	
	private static final int UR16_MAXIMUM_CURRENT_POWER = 2000;
	/**
	 * Derived as half the power current, 2000 / 2 = 1000, so editing the power value moves this
	 * one too.
	 */
	private static final int UR16_MAXIMUM_CURRENT_OUTPUT = UR16_MAXIMUM_CURRENT_POWER / 2;

	public double getMinimumForceValue()
	{
		return 100.d;
	}
	
	public double getMaximumForceValue()
	{
		return 250.d;
	}
	
	public boolean jointPositionInstallationValidity(){
		return true;
	}

	public boolean isInfiniteRevolutionsWrist3Allowed()
	{
		return false;
	}

	public int getMaximumCurrent(final ToolOutputMode toolOutputMode)
	{
		// Any mode other than POWER, null included, receives the output current of 1000.
		if(toolOutputMode == ToolOutputMode.POWER)
		{
			return UR16_MAXIMUM_CURRENT_POWER;
		}
		else
		{
			return UR16_MAXIMUM_CURRENT_OUTPUT;
		}
	}	

	public double getMaxAngle()
	{
		return UR16_MAX_ANGLE;
	}
}
