/*
 * Builds the base link's geometry. For the real visualization type it asks the foot provider for a
 * foot, adds a joint house sized from that foot to this link, and adds the foot and a short power
 * cable cylinder to the parent group. For other types this constructor adds nothing further.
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

/**
 * Robot geometry model.
 */
class FirstLink extends Link {
    FirstLink(TransformGroup parent, DH dh, RobotAppearance robotAppearance, VisualizationType visualizationType,
              JointSize jointSize, JointHouseFootProvider footProvider) {
        super(parent, dh);

        if (visualizationType.isReal()) {
            JointHouseFoot baseFoot = footProvider.getFoot(jointSize, robotAppearance, this);
            // The house uses the foot's joint size rather than the requested one, so the size the
            // provider reports decides the house dimensions.
            this.addChild(new JointHouse(baseFoot.getJointSize(), robotAppearance, visualizationType));
            // The foot and the cable are added to the parent group, not to this link, so they are
            // not children of this link's own transform group.
            parent.addChild(baseFoot);

            addPowerCable(parent, baseFoot, robotAppearance, baseFoot.getXoffsetFootCable(baseFoot.getJointSize()));
        }
    }

    private void addPowerCable(TransformGroup parent, JointHouseFoot baseFoot, RobotAppearance robotAppearance, float offsetCable) {
        // The cable pose comes from a copy of T taken now, composed with the local cable offset,
        // so it is fixed at construction.
        Transform3D linkTransform = new Transform3D(T);
        Transform3D cableTransform = new Transform3D();

        // Y drops by the foot's base offset, and Z is the house radius minus the house height
        // minus the foot's cable offset. Rotating π/2 about X then lays the cylinder's axis along
        // Z.
        Vector3d position = new Vector3d(0.0, -baseFoot.getFootBaseYOffset(),
                JointHouse.getRadius(baseFoot.getJointSize()) - JointHouse.getHouseHeight(baseFoot.getJointSize()) - offsetCable);
        Matrix3d rotation = new Matrix3d();
        rotation.rotX(Math.PI / 2.0);
        cableTransform.set(rotation, position, 1.0);

        linkTransform.mul(cableTransform);

        TransformGroup transformGroup = new TransformGroup(linkTransform);

        final float POWER_CABLE_CYL_LENGTH = 0.04f;
        final float POWER_CABLE_CYL_RADIUS = 0.009f;
        transformGroup.addChild(new Cylinder(POWER_CABLE_CYL_RADIUS, POWER_CABLE_CYL_LENGTH,
                robotAppearance.metalAppearance()));

        parent.addChild(transformGroup);
    }
}
