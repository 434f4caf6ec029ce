/*
 * Builds the last link as a metal cylinder along the link's z axis from z = -(d - triplet[0]) to
 * 0. A small tool I/O connector cylinder sits on its surface at mid-length.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

class SixthLink extends Link
{
	SixthLink(TransformGroup parent, DH dh, RobotAppearance robotAppearance, JointSize jointSize)
	{
		super(parent, dh);

		// Length is d minus index 0 of the height triplet. Centring it at -cylHeight/2 puts one
		// end at the link origin.
		float cylHeight = (float) (dh.getD() - getHeightTriplet(jointSize)[0]);
		Cylinder cyl = new Cylinder(JointHouse.getRadius(jointSize), cylHeight, robotAppearance.metalAppearance());
		Vector3d pos =  new Vector3d(0, 0, -(cylHeight / 2));
		Matrix3d rot = new Matrix3d();
		rot.rotX(Math.PI/2);

		Transform3D t3d = new Transform3D();
		t3d.set(rot, pos, 1);
		addChild(cyl, t3d);

		final float ioConnectorCylLength = 0.021f;
		final float ioConnectorCylRadius = 0.0065f;

		Cylinder toolIOCyl = new Cylinder(ioConnectorCylRadius, ioConnectorCylLength, robotAppearance.metalAppearance());
		t3d = new Transform3D();
		// No rotation, so the connector's axis runs along y. Its centre at y = -radius lies on the
		// outer cylinder's surface, so half of it sticks out.
		t3d.setTranslation(new Vector3d(0,-JointHouse.getRadius(jointSize), -cylHeight/2));
		addChild(toolIOCyl, t3d);
	}

}
