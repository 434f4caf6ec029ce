/*
 * Builds the G5 base foot from a cone and a cylinder, both 1.5 times the joint radius wide, with
 * the cylinder placed lower. Heights come from JointHouse helpers and the cylinder height held by
 * the superclass. setHeight and getXoffsetFootCable choose scale factors and cable offsets per
 * joint size, falling back to statically injected contributions for sizes they do not list.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.contribution.JointSizeContribution;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.robotsize.JointSize;

import java.util.Set;

import javax.inject.Inject;
import javax.media.j3d.Transform3D;
import javax.vecmath.Vector3d;

public class JointHouseFootG5 extends JointHouseFootUR5UR10G3 {
    private JointSize size;
    private static Set<JointSizeContribution> jointSizeContributions;

    JointHouseFootG5(JointSize size, RobotAppearance robotAppearance, Link link) {
        super(size, robotAppearance, link, JointHouse.getCapHeight(size));
        // The size is kept for getJointSize, which FirstLink uses to size its joint house and
        // place the cable.
        this.size = size;

        try {
            float houseFootRadiusRatio = 1.5f;
            float outerRadiusSmall = JointHouse.getRadius(size);
            // Example: SIZE2 has radius 0.045, so both the cone base and the cylinder get radius
            // 0.0675.
            float outerRadiusLarge = houseFootRadiusRatio * outerRadiusSmall;
            float coneHeight = houseFootRadiusRatio * JointHouse.getHeight(size);
            // A Java 3D cone is centred on its origin, so this offset moves the cone's centre down
            // by half the joint height and up by the cylinder height.
            double coneYOffset = -JointHouse.getHeight(size) / 2.0f + super.cylinderHeight;
            // The cylinder's centre is placed this far below the origin, and FirstLink reads the
            // same value through getFootBaseYOffset to position the power cable.
            super.footBaseCylYOffset = JointHouse.getHeight(size) + super.cylinderHeight;

            Cone cone = new Cone(outerRadiusLarge, coneHeight, robotAppearance.metalAppearance());
            Transform3D coneTransform = new Transform3D();
            coneTransform.setTranslation(new Vector3d(0.0, coneYOffset, 0.0));
            addNode(cone, coneTransform);

            Cylinder cylinder = new Cylinder(outerRadiusLarge, super.cylinderHeight, robotAppearance.metalAppearance());
            Transform3D houseTransform = new Transform3D();
            houseTransform.setTranslation(new Vector3d(0.0, -super.footBaseCylYOffset, 0.0));
            addNode(cylinder, houseTransform);
        } catch (Exception e) {
            // A failure is logged and the foot keeps any parts added before it.
            Log.error("Could not create joint house foot", e);
        }
    }

    @Inject
    public static void setJointSizeContributions(Set<JointSizeContribution> jointSizeContributions) {
        // This must be set before setHeight or getXoffsetFootCable handles a size outside SIZE2 to
        // SIZE4, because the lookup iterates it.
        JointHouseFootG5.jointSizeContributions = jointSizeContributions;
    }

    @Override
    public double getFootBaseYOffset() {
        return super.footBaseCylYOffset;
    }

    @Override
    public JointSize getJointSize() {
        return size;
    }

    /**
     * Scales the foot cylinder height to the given joint size; larger joints get a
     * relatively shorter cylinder.
     */
    @Override
    public void setHeight(JointSize size) {
        // Starts at 0.15 of the full joint height, which stays for a size with no branch and no
        // supporting contribution. Example: for a full height of 0.09, SIZE3 yields 0.0117 and
        // SIZE4 0.0099.
        super.cylinderHeight = 0.15f * JointHouse.getHeight(size);
        if (size == JointSize.SIZE2) {
            super.cylinderHeight = 0.15f * JointHouse.getHeight(size);
        } else if (size == JointSize.SIZE3) {
            super.cylinderHeight = 0.13f * JointHouse.getHeight(size);
        } else if (size == JointSize.SIZE4) {
            super.cylinderHeight = 0.11f * JointHouse.getHeight(size);
        } else {
            JointSizeContribution contribution = getJointSizeContribution(size);
            if (contribution != null) {
                super.cylinderHeight = contribution.getCylinderHeightScalingFactor() * JointHouse.getHeight(size);
            }
        }
    }

    @Override
    public float getXoffsetFootCable(JointSize size) {
        // SIZE2 to SIZE4 use fixed offsets growing by 0.02 per size. Other sizes take the
        // contribution's offset, or 0 when no contribution supports them.
        if (size == JointSize.SIZE2) {
            return 0.0f;
        } else if (size == JointSize.SIZE3) {
            return 0.02f;
        } else if (size == JointSize.SIZE4) {
            return 0.04f;
        }

        JointSizeContribution contribution = getJointSizeContribution(size);
        if (contribution != null) {
            return contribution.getXoffsetFootCable();
        }
        return 0.0f;
    }

    private JointSizeContribution getJointSizeContribution(JointSize jointSize) {
        for (JointSizeContribution contribution : jointSizeContributions) {
            if (contribution.supportsJointSize(jointSize.getId())) {
                return contribution;
            }
        }
        return null;
    }
}
