/*
 * Drawing settings for the undefined robot type. Every camera getter returns 0.0, and each of the
 * six joints is JointSize.NULL, where the typed classes return real distances and sizes.
 * getJointSizesForRobot builds a fresh array on every call.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.JointSize;

public class RobotDraw3DImpl extends RobotTypeSupportUndefined implements RobotDraw3DInternal
{

	public double getBaseCameraOffset() {
		return 0.0;
	}

	public double getBaseCameraHeight() {
		return 0.0;
	}

	public double getBaseCameraDistance() {
		return 0.0;
	}

	public double getCameraAngle() {
		return 0.0;
	}

	public double getCameraHeight() {
		return 0.0;
	}

	public double getCameraDistance() {
		return 0.0;
	}

	@Override
	public JointSize[] getJointSizesForRobot()
	{
		return new JointSize[] {JointSize.NULL,JointSize.NULL,JointSize.NULL,JointSize.NULL,JointSize.NULL,JointSize.NULL};
	}
}
