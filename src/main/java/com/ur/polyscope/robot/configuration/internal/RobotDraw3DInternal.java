/*
 * Adds to RobotDraw3D a per-joint JointSize array, which every drawing class here implements.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotDraw3D;
import com.ur.view.constants.dev.robotsize.JointSize;

public interface RobotDraw3DInternal extends RobotDraw3D {
	public JointSize[] getJointSizesForRobot();
}
