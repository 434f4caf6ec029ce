/*
 * Returns fixed UR5 values for six joints: symmetric position limits, one speed cap for all joints
 * derived from a default speed, a shared acceleration limit, and zoom, Y factor and default joint
 * acceleration and velocity; matching the UR5 type is left to the inherited check.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotInstallationInit;

public class RobotInstallationInitUR5Impl extends RobotTypeSupportUR5 implements RobotInstallationInit
{

	/** priv-joint position */
	private static final double[] JOINT_POSITION_DEFAULT =
	{ 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d, 6.335545185179586d }; // value in Rad :363degree
		/** priv-joint speed */	
		private static final double[] JOINT_SPEED_DEFAULT =
		{ 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d, 0.200000000d }; // value in Rad
		/** priv-joint acceleration */	
		private static final double[] JOINT_ACCELERATION_LIMIT_DEFAULT =
		{ 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d, 2292.0d };
		/** priv-joint maximum speed */	
		private static final double[] JOINT_MAX_SPEED = {
			Math.PI + JOINT_SPEED_DEFAULT[0],
			Math.PI + JOINT_SPEED_DEFAULT[0],
			Math.PI + JOINT_SPEED_DEFAULT[0],
			Math.PI + JOINT_SPEED_DEFAULT[0],
			Math.PI + JOINT_SPEED_DEFAULT[0],
			Math.PI + JOINT_SPEED_DEFAULT[0] };

	public double[] getNoDefaultInstallationFileMinJointPosition()
	{
		// Each call makes a new array holding the negated maxima, for a range of about -6.3355 to
		// 6.3355 per joint.
		double[] tmp = new double[6];
		for (int i = 0; i < JOINT_POSITION_DEFAULT.length; i++)
		{
			tmp[i] = JOINT_POSITION_DEFAULT[i] * -1.0d;
		}
		return tmp;
	}

	/**
	 * Maximum joint positions for the UR5 robot
	 */

	public double[] getNoDefaultInstallationFileMaxJointPosition()
	{
		return JOINT_POSITION_DEFAULT;
	}
	
	public double[] getNoDefaultInstallationFileMaxJointSpeed()
	{
		// All six entries equal PI plus the 0.2 speed default, about 3.3416, so editing that
		// default moves every cap.
		return JOINT_MAX_SPEED;
	}
		
	public double[] getNoDefaultInstallationFileMaxJointAcceleration()
	{
		return JOINT_ACCELERATION_LIMIT_DEFAULT;
	}

	public double getDesiredZoomFactor()
	{
		return 4.8d;
	}

	public double getYFactor()
	{
		return 0.15d;
	}

	public double getAJointDefault()
	{
		// 80 degrees converted to radians, about 1.3963.
		return (80.0d * Math.PI) / 180.0d;
	}

	public double getVJointDefault()
	{
		return (60.0d * Math.PI) / 180.0d;
	}
}
