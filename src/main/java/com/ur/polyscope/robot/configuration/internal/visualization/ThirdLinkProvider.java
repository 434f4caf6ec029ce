/*
 * Factory contract for the third link. It is given the parent group, this link's and the next
 * link's DH parameters, appearance, visualization type and two joint sizes.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.TransformGroup;

public interface ThirdLinkProvider
{
	/**
	 * ThirdLinkG3 uses nextDh for its z positions, while ThirdLinkG5's constructor takes no next
	 * DH.
	 */
	ThirdLink constructLink(
			TransformGroup parent, DH dh,
			DH nextDh,
			RobotAppearance robotAppearance,
			VisualizationType visualizationType,
			JointSize sizeToUseHereA,
			JointSize sizeToUseHereB
	);
}
