/*
 * Builds the G3 third link in three steps: geometry at joint A, a connecting cylinder along x,
 * then joint house B at the link origin. z positions come from the next link's d minus index 2 of
 * size B's height triplet. The three helpers share the scratch matrices and vector, each
 * overwriting what it uses. nextLinkDH is stored before the helpers run because all of them read
 * its d.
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

class ThirdLinkG3 extends ThirdLink
{
	private final DH nextLinkDH;

	ThirdLinkG3(TransformGroup parent, DH dh, DH nextDh, RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize sizeToUseHereA, JointSize sizeToUseHereB)
	{
		super(parent, dh);
		this.nextLinkDH = nextDh;
		Matrix3d rotx = new Matrix3d();
		Matrix3d rotz = new Matrix3d();
		Vector3d pos = new Vector3d();

		addJointHouseA(robotAppearance, visualizationType, sizeToUseHereA, sizeToUseHereB, rotx, rotz, pos);
		addJointCylinder(robotAppearance, sizeToUseHereB, rotz, pos);
		addJointHouseB(robotAppearance, visualizationType, sizeToUseHereB, rotx, rotz, pos);
	}

	private void addJointHouseA(RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize sizeToUseHereA, JointSize sizeToUseHereB, Matrix3d rotx, Matrix3d rotz, Vector3d pos)
	{
		// Only SIZE0, SIZE1 and SIZE2 for B add geometry at joint A; any other size leaves that
		// end bare.
		switch (sizeToUseHereB)
		{
			case SIZE0:
			case SIZE1:
			{
				float radius_diff = JointHouse.getRadius(sizeToUseHereA) - JointHouse.getRadius(sizeToUseHereB);
				float radius = JointHouse.getRadius(sizeToUseHereA);
				Sphere ball = new Sphere(radius, robotAppearance.metalAppearance());

				// Needed because the caller passes a freshly constructed Matrix3d, which is all
				// zeros and would collapse the sphere.
				rotx.setIdentity();
				pos.set(-dh.getA(), 0, nextLinkDH.getD() - getHeightTriplet(sizeToUseHereB)[2] + radius_diff);
				addChild(ball, new Transform3D(rotx, pos, 1));

				// The following code adds a cylinder to cover the sphere with
				// correct initial dimensions depending on JointType
				double zpos1 = nextLinkDH.getD() - getHeightTriplet(sizeToUseHereB)[2] + radius_diff;
				// zpos2 is fixed by SIZE3's triplet whatever A and B are: 0.134409 - 0.066559 =
				// 0.06785.
				double zpos2 = getHeightTriplet(JointSize.SIZE3)[2] - getHeightTriplet(JointSize.SIZE3)[0]; // Dim. of SIZE3 joint
				float cylRadius = JointHouse.getRadius(sizeToUseHereA);
				// The cover cylinder spans z from zpos1 to zpos2, with its centre set at zpos1
				// plus half the height.
				double cylHeight = zpos2 - zpos1;

				Cylinder cylToCoverSphere = new Cylinder(cylRadius, (float) cylHeight, robotAppearance.metalAppearance());
				rotx.rotX(Math.PI/2);
				pos.set(-dh.getA(), 0, zpos1 + 0.5 * cylHeight);
				addChild(cylToCoverSphere, new Transform3D(rotx, pos, 1));
				break;
			}
			case SIZE2:
			{
				// For a SIZE2 B, a full SIZE3 joint house stands in at joint A, with no
				// radius-difference shift.
				JointHouse jointHouseDummy = new JointHouse( JointSize.SIZE3, robotAppearance, visualizationType);
				rotx.rotX(-Math.PI/2);
				rotz.rotZ(Math.PI/2);
				rotz.mul(rotx);
				double zOffset = nextLinkDH.getD() - getHeightTriplet(sizeToUseHereB)[2];
				pos.set(-dh.getA(), 0, zOffset);
				jointHouseDummy.setTransform(new Transform3D(rotz, pos, 1));
				addChild(jointHouseDummy);
				break;
			}
		}
	}

	private void addJointCylinder(RobotAppearance robotAppearance, JointSize sizeToUseHereB, Matrix3d rotz, Vector3d pos)
	{
		float cylinderRadius = JointHouse.getRadius(sizeToUseHereB);
		// The cylinder runs from house B's side at x = sideB to x = -a, which is why its centre
		// below is height/2 + sideB.
		float height = (float) (-dh.getA() - JointHouse.getSideHeight(sizeToUseHereB));

		Cylinder cyl = new Cylinder(cylinderRadius, height, robotAppearance.metalAppearance());
		rotz.rotZ(Math.PI/2);

		// Start pos is old D value, next is start of next link
		pos.set
		(
				height/2 + JointHouse.getSideHeight(sizeToUseHereB),
				0,
				nextLinkDH.getD() - (getHeightTriplet(sizeToUseHereB)[2])
		);
		addChild(cyl, new Transform3D(rotz, pos, 1));
	}

	private void addJointHouseB(RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize sizeToUseHereB, Matrix3d rotx, Matrix3d rotz, Vector3d pos)
	{
		JointHouse jh2 = new JointHouse(sizeToUseHereB, robotAppearance, visualizationType);
		// House B uses rotZ(-PI/2)·rotX(-PI/2) and sits at x = 0, at the same z as the connecting
		// cylinder.
		rotx.rotX(-Math.PI/2);
		rotz.rotZ(-Math.PI/2);
		rotz.mul(rotx);
		pos.set(0, 0, nextLinkDH.getD() - getHeightTriplet(sizeToUseHereB)[2]);
		jh2.setTransform(new Transform3D(rotz, pos, 1));
		addChild(jh2);
	}
}
