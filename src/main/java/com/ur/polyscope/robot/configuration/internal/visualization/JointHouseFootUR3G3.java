/*
 * Builds a bigger foot for a joint house. The superclass constructor runs first: it adds its own
 * cylinder at heightTriplet[1] plus the cap height and copies the link's transform. This
 * constructor then adds a cone and a wider cylinder below, and replaces the offset that
 * getFootBaseYOffset reports. The superclass's setHeight has already set cylinderHeight to 0.15 of
 * the joint house height when this body runs.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Transform3D;
import javax.vecmath.Vector3d;

public class JointHouseFootUR3G3 extends JointHouseFootUR5UR10G3 {


	/**
	 * Shadows the superclass's private size field; both end up holding the same joint size.
	 */
	private JointSize size;

	public JointHouseFootUR3G3(JointSize j, RobotAppearance robotAppearance, Link link)
	{
		super(j, robotAppearance, link, JointHouse.getCapHeight(j));

		size = j;
		try
		{
			final float houseFootRadiusRatio = 1.5f;
			final float outerRadiusSmall = JointHouse.getRadius(j);
			final float outerRadiusLarge = houseFootRadiusRatio*outerRadiusSmall;

			final float coneHeight = houseFootRadiusRatio*JointHouse.getHeight(j);


			// With house height H and cylinderHeight 0.15H, the cone centre is at y = -0.35H, and
			// the wide cylinder is centred at y = -1.15H.
			double coneYOffset = -JointHouse.getHeight(j)/2f + cylinderHeight; //half of the big cylinder, + small cylinder translation
			footBaseCylYOffset = JointHouse.getHeight(j) + cylinderHeight; /* height of big cylinder, + height of small cylinder */

			Cone cone = new Cone(outerRadiusLarge,
					coneHeight,
								 robotAppearance.metalAppearance());

			Transform3D tf3 = new Transform3D();
			tf3.setTranslation(new Vector3d(0,coneYOffset,0));
			addNode(cone, tf3);

			Cylinder cylinder = new Cylinder(outerRadiusLarge,
											 cylinderHeight,
											 robotAppearance.metalAppearance());
			Transform3D houseTransform = new Transform3D();
			houseTransform.setTranslation(new Vector3d(0,-footBaseCylYOffset,0));
			addNode(cylinder, houseTransform);


		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed, so the foot keeps whatever nodes were already
			// added. If the failure comes before the offset assignment, the superclass offset
			// stays in effect.
			Log.error("Could not create joint house foot", e);
		}
	}

	@Override
	public double getFootBaseYOffset()
	{
		return footBaseCylYOffset;
	}

	@Override
	public JointSize getJointSize()
	{
		return size;
	}
	@Override
	public float getXoffsetFootCable(JointSize j){ return 0; }


}
