/*
 * Holds the UR3 constants for six joints: position bounds mirrored around zero, a shared
 * acceleration limit and speed caps split between the first three and last three joints, along
 * with zoom, Y factor and default joint motion values; the UR3 type check is inherited.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotInstallationInit;

public class RobotInstallationInitUR3Impl extends RobotTypeSupportUR3 implements RobotInstallationInit
{

	/** priv-joint position */
	private static final double[] JOINT_POSITION_DEFAULT =
		{ 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d }; // value in Rad :363degree
		/** priv-joint acceleration */	
		private static final double[] JOINT_ACCELERATION_LIMIT_DEFAULT =
		{ 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d };
		/** priv-joint maximum speed */	
		private static final double[] JOINT_MAX_SPEED = {
			Math.PI + 0.2d, 
			Math.PI + 0.2d, 
			Math.PI + 0.2d,
			6.4832d, 
			6.4832d, 
			6.4832d };

	public double[] getNoDefaultInstallationFileMinJointPosition()
	{
		double[] tmp = new double[6];
		for (int i = 0; i < JOINT_POSITION_DEFAULT.length; i++)
		{
			// Negating each maximum gives every joint a range of about -6.3355 to 6.3355.
			tmp[i] = JOINT_POSITION_DEFAULT[i] * -1.0d;
		}
		return tmp;
	}

	/**
	 * Maximum joint positions for the UR3 robot
	 */

	public double[] getNoDefaultInstallationFileMaxJointPosition()
	{
		return JOINT_POSITION_DEFAULT;
	}
	
	public double[] getNoDefaultInstallationFileMaxJointSpeed()
	{
		// The first three joints allow PI plus 0.2, about 3.3416, and the last three allow 6.4832.
		return JOINT_MAX_SPEED;
	}	
	
	public double[] getNoDefaultInstallationFileMaxJointAcceleration()
	{
		return JOINT_ACCELERATION_LIMIT_DEFAULT;
	}

	public double getDesiredZoomFactor()
	{
		return 3.2d;
	}

	public double getYFactor()
	{
		return 0.0d;
	}

	public double getAJointDefault()
	{
		// 80 degrees in radians, about 1.3963.
		return (80.0d * Math.PI) / 180.0d;
	}

	public double getVJointDefault()
	{
		return (60.0d * Math.PI) / 180.0d;
	}
}
