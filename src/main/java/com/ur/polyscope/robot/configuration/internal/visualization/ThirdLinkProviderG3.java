/*
 * Builds the third arm link for the G3 variant by passing all of its construction inputs to
 * ThirdLinkG3, including the DH row of the next joint.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.TransformGroup;

public class ThirdLinkProviderG3 implements ThirdLinkProvider {

	@Override
	public ThirdLink constructLink(TransformGroup parent, DH dh, DH nextLinkDH, RobotAppearance robotAppearance,
			VisualizationType visualizationType, JointSize forA, JointSize forB) {
		// The next joint's DH row is handed to the link along with this joint's row, so the G3
		// third link can draw using both.
		return new ThirdLinkG3(parent, dh, nextLinkDH, robotAppearance, visualizationType, forA, forB);
	}

}
