/*
 * Base scene-graph group for one robot arm link. It attaches itself to a parent group and sets its
 * own transform from DH parameters and a joint angle, so subclasses only add geometry in
 * link-local coordinates. acceptCoordinateTransformation recomputes the shared Transform3D T from
 * dh and the angle. Static height triplets per joint size give the offsets the link and foot
 * classes use to place joint houses. Sizes without a table fall back to injected contributions.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Primitive;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.robot.configuration.contribution.JointSizeContribution;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.view.constants.dev.robotsize.JointSize;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

public abstract class Link extends TransformGroup implements JointPositionVector.LinkTransform
{
	///////////////////////////////////////////////
	//  Link dimensions
	///////////////////////////////////////////////

	private static final double[] JOINT_SIZE_0_HEIGHT = { 0.04735, 0.0390, 0.08544};
	private static final double[] JOINT_SIZE_1_HEIGHT = { 0.04825, 0.056985, 0.09475};
	private static final double[] JOINT_SIZE_2_HEIGHT = { 0.060402, 0.057218, 0.1157};
	private static final double[] JOINT_SIZE_3_HEIGHT = { 0.066559, 0.068797, 0.134409};
	private static final double[] JOINT_SIZE_4_HEIGHT = { 0.0887, 0.087202, 0.176};
	/* 0 = dh.D, 1 = link spacing, 2 = space between link spacing and axle top */




	protected final DH dh;


	/**
	 * NaN means no angle has been applied yet, which lets the constructor's first call with 0 get
	 * past the equality check.
	 */
	protected double theta = Double.NaN;

	/**
	 * Reused for every angle change instead of being allocated on each call.
	 */
	protected Transform3D T = new Transform3D();

	public Link(TransformGroup parent, DH dh)
	{
		this.dh = dh;
		// The write capability is set before the link is added to its parent, so the transform can
		// still be changed once the scene is live.
		setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		acceptCoordinateTransformation(0);
		parent.addChild(this);

	}

	public void acceptCoordinateTransformation(double theta)
	{
		// NaN angles are ignored, and an unchanged angle skips the DH recomputation. Because theta
		// starts at NaN, the first real angle is always applied.
		if (Double.isNaN(theta) || this.theta == theta) return;

		this.theta = theta;
		dh.applyCoordinateTransformation(T, this.theta );
		setTransform(T);
	}
	public void addChild(Primitive prim, Transform3D tf)
	{
		TransformGroup tg = new TransformGroup(tf);
		tg.addChild(prim);
		addChild(tg);
	}

	/**
	 * Returns a copy so callers cannot alter the shared tables. Sizes other than SIZE0 to SIZE4
	 * are looked up in the injected contributions.
	 */
	static double[] getHeightTriplet(JointSize jointSize)
	{
		return switch (jointSize) {
			case SIZE0 -> Arrays.copyOf(JOINT_SIZE_0_HEIGHT, JOINT_SIZE_0_HEIGHT.length);
			case SIZE1 -> Arrays.copyOf(JOINT_SIZE_1_HEIGHT, JOINT_SIZE_1_HEIGHT.length);
			case SIZE2 -> Arrays.copyOf(JOINT_SIZE_2_HEIGHT, JOINT_SIZE_2_HEIGHT.length);
			case SIZE3 -> Arrays.copyOf(JOINT_SIZE_3_HEIGHT, JOINT_SIZE_3_HEIGHT.length);
			case SIZE4 -> Arrays.copyOf(JOINT_SIZE_4_HEIGHT, JOINT_SIZE_4_HEIGHT.length);
			default -> Link.getHeightFromContributions(jointSize);
		};
	}

	private static double[] getHeightFromContributions(JointSize jointSize)
	{
		// The first contribution that accepts the id wins, in the set's iteration order.
		// jointSizeContributions must be injected before any such size is looked up.
		for (JointSizeContribution contribution : jointSizeContributions)
		{
			if (contribution.supportsJointSize(jointSize.getId()))
			{
				return contribution.getHeightTriplet();
			}
		}
		throw new IllegalStateException("Link: illegal joint size: " + jointSize);
	}
	private static Set<JointSizeContribution> jointSizeContributions;

	/**
	 * Static injection: one set is shared by all links, and each call replaces the previous one.
	 */
	@Inject
	public static void setJointSizeContributions(Set<JointSizeContribution> contributions)
	{
		jointSizeContributions = contributions;
	}

}
