/*
 * Gives fixed UR16 values for six joints: position bounds mirrored around zero, per-joint speed
 * caps and a shared acceleration limit, along with a zoom factor, a Y factor and default joint
 * acceleration and velocity in radians. Which robot it serves comes from the inherited UR16 type
 * check, and every getter only returns constants or values computed from them, so calls may come
 * in any order.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotInstallationInit;

public class RobotInstallationInitUR16Impl extends RobotTypeSupportUR16 implements RobotInstallationInit
{

	/** priv-joint position default */
	private static final double[] UR16_JOINT_POSITION_DEFAULT =
		{ 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d }; // value in Rad :363degree
		/** priv-joint speed default */	
		private static final double[] UR16_JOINT_SPEED_DEFAULT =
		{ 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d }; // value in Rad
		/** priv-joint acceleration default */	
		private static final double[] UR16_JOINT_ACCELERATION_LIMIT_DEFAULT =
		{ 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d };
		/** priv-joint UR16 maximum speed */	
		private static final double[] UR16_JOINT_MAX_SPEED = {
			2.2943951023931954d,
			2.2943951023931954d,
			Math.PI + UR16_JOINT_SPEED_DEFAULT[0],
			Math.PI + UR16_JOINT_SPEED_DEFAULT[0],
			Math.PI + UR16_JOINT_SPEED_DEFAULT[0],
			Math.PI + UR16_JOINT_SPEED_DEFAULT[0] };

	public double[] getNoDefaultInstallationFileMinJointPosition()
	{
		// A new array is built on each call by negating each maximum, so every joint ranges from
		// about -6.3355 to 6.3355.
		double[] tmp = new double[6];
		for (int i = 0; i < UR16_JOINT_POSITION_DEFAULT.length; i++)
		{
			tmp[i] = -UR16_JOINT_POSITION_DEFAULT[i];
		}
		return tmp;
	}

	/**
	 * Maximum joint positions for the UR16 robot
	 */

	public double[] getNoDefaultInstallationFileMaxJointPosition()
	{
		return UR16_JOINT_POSITION_DEFAULT;
	}
	
	public double[] getNoDefaultInstallationFileMaxJointSpeed()
	{
		// The first two joints are capped near 2.29 and the other four at PI plus the 0.2 speed
		// default, about 3.3416; that default must stay declared above this array, as Java rejects
		// the forward reference.
		return UR16_JOINT_MAX_SPEED;
	}
		
	public double[] getNoDefaultInstallationFileMaxJointAcceleration()
	{
		return UR16_JOINT_ACCELERATION_LIMIT_DEFAULT;
	}


	public double getDesiredZoomFactor()
	{
		return 3.6d;
	}

	public double getYFactor()
	{
		return 0.01d;
	}

	public double getAJointDefault()
	{
		// 80 degrees converted to radians, about 1.3963.
		return (80.0d * Math.PI) / 180.0d;
	}

	public double getVJointDefault()
	{
		// 60 degrees converted to radians, about 1.0472.
		return (60.0d * Math.PI) / 180.0d;
	}
}
