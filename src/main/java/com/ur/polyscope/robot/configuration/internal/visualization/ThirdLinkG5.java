/*
 * Builds the G5 third link. At x = -a it places a sphere and a short cover cylinder, then a
 * lower-arm cylinder from there to the origin. At the origin it adds the wrist 1 joint house with
 * a hand protection cylinder. Two constants chosen by size B shift everything in z and set the
 * protection length. The constructor computes the radius difference once and passes it, along with
 * the scratch matrices and vector, to the three helpers.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cylinder;
import com.sun.j3d.utils.geometry.Sphere;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

class ThirdLinkG5 extends ThirdLink
{

	ThirdLinkG5(TransformGroup parent, DH dh, RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize sizeToUseHereA, JointSize sizeToUseHereB)
	{
		super(parent, dh);

		double lowerArmZoffset;
		double handProtectionDist;

		switch (sizeToUseHereB)
		{
			case SIZE0:
				lowerArmZoffset = 0.027;
				handProtectionDist = 0.014;
				break;
			case SIZE1:
				lowerArmZoffset = 0.007;
				handProtectionDist = 0.026;
				break;
			case SIZE2:
				lowerArmZoffset = 0.048;
				handProtectionDist = 0.013;
				break;
			// Any other size gets zero for both: no z shift and a zero-length protection cylinder.
			default:
				lowerArmZoffset = 0;
				handProtectionDist = 0;
				break;
		}

		Matrix3d rotx = new Matrix3d();
		Matrix3d rotz = new Matrix3d();
		Vector3d pos = new Vector3d();

		// Positive when joint A's house is wider than B's; it raises the sphere and its cover by
		// that amount.
		float radiusDiff = JointHouse.getRadius(sizeToUseHereA) - JointHouse.getRadius(sizeToUseHereB);
		addJointHouseBase(robotAppearance, sizeToUseHereA, rotx, pos, lowerArmZoffset, radiusDiff);
		addJointCylinder(robotAppearance, sizeToUseHereA, sizeToUseHereB, rotx, rotz, pos, lowerArmZoffset, radiusDiff);
		addJointHouseWrist1(robotAppearance, visualizationType, sizeToUseHereB, handProtectionDist, rotx, rotz, pos, lowerArmZoffset);
	}

	private void addJointHouseWrist1(RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize jointSize, double handProtectionDist, Matrix3d rotx, Matrix3d rotz, Vector3d pos, double lowerArmZoffset)
	{
		JointHouse jointHouse = new JointHouse(jointSize, robotAppearance, visualizationType);
		rotx.rotX(-Math.PI / 2);
		rotz.rotZ(-Math.PI / 2);
		rotz.mul(rotx);
		pos.set(0, 0, lowerArmZoffset);
		jointHouse.setTransform(new Transform3D(rotz, pos, 1));
		addChild(jointHouse);

		float cylRadius = JointHouse.getRadius(jointSize);
		// For SIZE1: 1.5 × 0.026 = 0.039, centred at 0.007 + 0.0195 + 0.04825 = 0.07475. The
		// cylinder therefore starts where triplet index 0 ends, above the z shift.
		double cylHeight = 1.5 * handProtectionDist;
		Cylinder handProtection = new Cylinder(cylRadius, (float) cylHeight, robotAppearance.metalAppearance());
		rotx.rotX(Math.PI / 2);
		pos.set(0, 0, lowerArmZoffset + cylHeight / 2 + getHeightTriplet(jointSize)[0]);
		addChild(handProtection, new Transform3D(rotx, pos, 1));
	}

	private void addJointCylinder(RobotAppearance robotAppearance, JointSize sizeToUseHereA, JointSize sizeToUseHereB, Matrix3d rotx, Matrix3d rotz, Vector3d pos, double lowerArmZoffset, float radiusDiff)
	{
		float cylRadius = JointHouse.getRadius(sizeToUseHereA);
		// Making the height equal to A's radius makes the cover run from the sphere's centre to
		// one radius above it.
		double cylHeight = JointHouse.getRadius(sizeToUseHereA);  // Height should equal radius

		Cylinder cylToCoverSphere = new Cylinder(cylRadius, (float) cylHeight, robotAppearance.metalAppearance());
		rotx.rotX(Math.PI/2);
		pos.set(-dh.getA(), 0, lowerArmZoffset + cylHeight / 2 + radiusDiff);
		addChild(cylToCoverSphere, new Transform3D(rotx, pos, 1));

		cylRadius = JointHouse.getRadius(sizeToUseHereB);
		// The lower arm's length is -a and its centre is at -a/2, so it spans from x = 0 to the
		// sphere at x = -a.
		cylHeight = (float) -dh.getA();
		Cylinder lowerArm = new Cylinder(cylRadius, (float) cylHeight, robotAppearance.metalAppearance());
		rotz.rotZ(Math.PI / 2);
		pos.set(cylHeight / 2, 0, lowerArmZoffset);
		addChild(lowerArm, new Transform3D(rotz, pos, 1));
	}

	private void addJointHouseBase(RobotAppearance robotAppearance, JointSize sizeToUseHereA, Matrix3d rotx, Vector3d pos, double lowerArmZoffset, double radiusDiff)
	{
		float radius = JointHouse.getRadius(sizeToUseHereA);
		Sphere ball = new Sphere(radius, robotAppearance.metalAppearance());
		// The caller's rotx is a fresh, all-zero Matrix3d, so it must be set to identity before
		// the transform is built.
		rotx.setIdentity();
		pos.set(-dh.getA(), 0, lowerArmZoffset + radiusDiff);
		addChild(ball, new Transform3D(rotx, pos, 1));
	}
}
