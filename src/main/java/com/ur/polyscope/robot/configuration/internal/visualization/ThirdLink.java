/*
 * Common type for the G3 and G5 third links; it adds nothing to Link's behaviour.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.kinematics.DH;

import javax.media.j3d.TransformGroup;

abstract class ThirdLink extends Link
{
	ThirdLink(TransformGroup parent, DH dh)
	{
		super(parent, dh);
	}
}
