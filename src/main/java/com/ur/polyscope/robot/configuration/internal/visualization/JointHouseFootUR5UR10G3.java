/*
 * Renders a joint house foot as one short metal cylinder below the joint, inside a group that
 * takes on the link's transform. Both constructors call setHeight before createGeometry, because
 * the cylinder's length comes from cylinderHeight. Both methods are overridable, so a subclass's
 * overrides run before that subclass's own field initialisers and constructor body.
 * getFootBaseYOffset reports the y distance used to place the cylinder.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.inject.Inject;
import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3d;

public class JointHouseFootUR5UR10G3 extends JointHouseFoot {


    /**
     * Used by the injected constructor and added to the link spacing entry of the height triplet.
     */
    private static final double DEFAULT_FOOT_Y_OFFSET = 0.018;

    protected float cylinderHeight;
    protected double footBaseCylYOffset;
	private JointSize size;

    @Inject
    public JointHouseFootUR5UR10G3(
            JointSize j,
            RobotAppearance appearance,
            Link link
            ) {
    this.size = j;
    setHeight(j);
    createGeometry(j,appearance,link,DEFAULT_FOOT_Y_OFFSET);
    }

    public JointHouseFootUR5UR10G3(
            JointSize j,
            RobotAppearance appearance,
            Link link,
            double footYOffset
    ) {
        this.size = j;
	    setHeight(j);
        createGeometry(j,appearance,link,footYOffset);
    }

    @Override
    public void createGeometry(JointSize j, RobotAppearance appearance, Link link, double footYOffset) {
        // For SIZE1 with the default offset, 0.056985 + 0.018 = 0.074985, so the cylinder is
        // centred at y = -0.074985.
        footBaseCylYOffset = Link.getHeightTriplet(j)[1] + footYOffset;

        Cylinder cylinder = new Cylinder(JointHouse.getRadius(j), cylinderHeight, appearance.metalAppearance());
        Transform3D houseTransform = new Transform3D();
        houseTransform.setTranslation(new Vector3d(0,-footBaseCylYOffset,0));
        addNode(cylinder,houseTransform);
        // Takes a snapshot of the link's transform at this moment; nothing here updates it
        // afterwards.
        setLinkTransform(link);
    }

    @Override
    public void setHeight( JointSize j) {
	    cylinderHeight = 0.15f*JointHouse.getHeight(j);
    }

    @Override
    public void setLinkTransform(Link link)
    {
        Transform3D linkTransform = new Transform3D();
        link.getTransform(linkTransform);
        this.setTransform(linkTransform);
    }
    @Override
    public void addNode(Node node, Transform3D tf)
    {
        // Each node gets its own TransformGroup, so its offset is applied on top of this foot's
        // transform.
        TransformGroup tg = new TransformGroup(tf);
        tg.addChild(node);
        addChild(tg);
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
