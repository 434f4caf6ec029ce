/*
 * Builds the second arm link as two joint houses joined by a cylinder, all at the z given by index
 * 2 of size A's height triplet. House A sits at x = -a and house B at x = 0. The scratch matrices
 * and vector are overwritten before each placement.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

class SecondLink extends Link
{

	SecondLink(TransformGroup parent, DH dh, RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize sizeToUseHereA, JointSize sizeToUseHereB)
	{
		super(parent, dh);

		Matrix3d rotx = new Matrix3d();
		Matrix3d rotz = new Matrix3d();
		Vector3d pos = new Vector3d();

		JointHouse jh1 = new JointHouse(sizeToUseHereA,robotAppearance, visualizationType);
		rotx.rotX(Math.PI/2);
		rotz.rotZ(-Math.PI/2);
		rotz.mul(rotx);
		pos.set(-dh.getA(), 0, getHeightTriplet(sizeToUseHereA)[2]);
		jh1.setTransform(new Transform3D(rotz, pos, 1));
		addChild(jh1);

		float sideSizeDiff = JointHouse.getSideHeight(sizeToUseHereA) - JointHouse.getSideHeight(sizeToUseHereB);
		float cylRadius = JointHouse.getRadius(sizeToUseHereB);
		// The cylinder fills the gap between the sides of the two houses: -a minus both side
		// heights. It has positive length only when -a exceeds their sum.
		float cylHeight = (float) (-dh.getA() - JointHouse.getSideHeight(sizeToUseHereA) - (JointHouse.getSideHeight(sizeToUseHereB)));
		Cylinder cyl = new Cylinder(cylRadius, cylHeight, robotAppearance.metalAppearance());
		// A cylinder's axis is y by default; turning it about z lays it along x.
		rotz.rotZ(Math.PI/2);
		// The centre lies halfway between B's side at x = sideB and A's side at x = -a - sideA,
		// which works out to -a/2 - sideSizeDiff/2.
		pos.set(- (dh.getA()/2) - (sideSizeDiff/2),  0, getHeightTriplet(sizeToUseHereA)[2]);
		addChild(cyl, new Transform3D(rotz, pos, 1));

		JointHouse jh2 = new JointHouse(sizeToUseHereB, robotAppearance, visualizationType);
		rotx.rotX(Math.PI/2);
		// rotz is recomputed with the opposite z turn, mirroring house A's orientation.
		rotz.rotZ(Math.PI/2);
		rotz.mul(rotx);
		pos.set(0, 0, getHeightTriplet(sizeToUseHereA)[2]);
		jh2.setTransform(new Transform3D(rotz, pos, 1));
		addChild(jh2);
	}
}
