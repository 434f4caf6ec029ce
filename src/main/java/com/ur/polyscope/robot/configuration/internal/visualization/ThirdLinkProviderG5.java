/*
 * Builds the third arm link for the G5 variant by creating a ThirdLinkG5 from the parent group,
 * this joint's DH row, appearance, visualization type and two joint sizes.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.TransformGroup;

public class ThirdLinkProviderG5 implements ThirdLinkProvider {

	@Override
	public ThirdLink constructLink(TransformGroup parent, DH dh, DH nextLinkDH, RobotAppearance robotAppearance,
			VisualizationType visualizationType, JointSize forA, JointSize forB) {
		// The G5 link is built only from its own DH row and the two joint sizes; the next joint's
		// DH row is not passed to it.
		return new ThirdLinkG5(parent, dh, robotAppearance, visualizationType, forA, forB);
	}

}
