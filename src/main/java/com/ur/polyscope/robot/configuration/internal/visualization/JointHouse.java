/*
 * Builds one joint housing from Java 3D cylinders sized by a JointSize: a metal house along Y, a
 * side cylinder along Z and, for real visualization, a blue plastic cap. Static helpers derive the
 * radius and heights from Link.getHeightTriplet, and the link and foot classes also use them to
 * place their own parts. SIZE0 to SIZE4 use fixed radii, while other sizes are resolved through
 * the statically injected contributions.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.sun.j3d.utils.geometry.Cylinder;
import com.ur.polyscope.robot.configuration.contribution.JointSizeContribution;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.robotsize.JointSize;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Inject;
import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

/**
 * Joint house geometry model
 */
public class JointHouse extends TransformGroup {
    private static final float CAP_HEIGHT = 0.01f;

    private static final float JOINT_SIZE_0_RADIUS = 0.03f;
    private static final float JOINT_SIZE_1_RADIUS = 0.0375f;
    private static final float JOINT_SIZE_2_RADIUS = 0.045f;
    private static final float JOINT_SIZE_3_RADIUS = 0.058f;
    private static final float JOINT_SIZE_4_RADIUS = 0.075f;

    /**
     * Filled by the static setter. It must be set before a radius is requested for any size
     * outside SIZE0 to SIZE4, because the lookup iterates it.
     */
    private static Set<JointSizeContribution> jointSizeContributions;

    JointHouse(JointSize size, RobotAppearance robotAppearance, VisualizationType visualizationType) {

        try {
            // Java 3D cylinders are centred on their origin along Y. With triplet t, the house
            // spans from -t[0] to t[1] minus the cap height, and the cap above it ends at t[1], so
            // together they cover t[0] plus t[1].
            Cylinder house = new Cylinder(getRadius(size), getHouseHeight(size), robotAppearance.metalAppearance());
            Transform3D houseTransform = new Transform3D();
            houseTransform.setTranslation(new Vector3d(0.0, getHouseOffset(size), 0.0));
            addNode(house, houseTransform);

            Cylinder side = new Cylinder(getRadius(size), getSideHeight(size), robotAppearance.metalAppearance());
            Matrix3d sideRot = new Matrix3d();
            sideRot.rotX((Math.PI / 2));
            // The side cylinder is turned π/2 about X so its axis runs along Z, then shifted by
            // half its height, so it spans z from 0 to t[2] minus t[0].
            Vector3d sidePos = new Vector3d(0.0, 0.0, getSideHeight(size) / 2.0f);
            Transform3D sideTransform = new Transform3D(sideRot, sidePos, 1);
            addNode(side, sideTransform);

            if (visualizationType.isReal()) {
                Cylinder cap = new Cylinder(getRadius(size), getCapHeight(size),
                        robotAppearance.bluePlasticAppearance());
                Transform3D capTransform = new Transform3D();
                capTransform.setTranslation(new Vector3d(0.0, getCapOffset(size), 0.0));
                addNode(cap, capTransform);
            }
        } catch (Exception e) {
            Log.error("Could not create joint house", e);
        }
    }

    @Inject
    public static void setJointSizeContributions(Set<JointSizeContribution> jointSizeContributions) {
        JointHouse.jointSizeContributions = jointSizeContributions;
    }

    protected void addNode(Node node, Transform3D transform) {
        TransformGroup tg = new TransformGroup(transform);
        tg.addChild(node);
        addChild(tg);
    }

    /**
     * Example: for a triplet of 0.05, 0.04 and 0.09 with the 0.01 cap, the house height is 0.08,
     * the full height 0.09, the house offset -0.01, the cap offset 0.035 and the side height 0.04.
     */
    public static float getHouseHeight(JointSize size) {
        return (float) (Link.getHeightTriplet(size)[0] + Link.getHeightTriplet(size)[1] - getCapHeight(size));
    }

    private double getHouseOffset(JointSize size) {
        return getHouseHeight(size) / 2.0f - Link.getHeightTriplet(size)[0];
    }

    public static float getSideHeight(JointSize size) {
        return (float) (Link.getHeightTriplet(size)[2] - Link.getHeightTriplet(size)[0]);
    }

    private static float getCapOffset(JointSize size) {
        return (float) (Link.getHeightTriplet(size)[1] - getCapHeight(size) / 2.0f);
    }

    public static float getHeight(JointSize size) {
        return (float) (Link.getHeightTriplet(size)[0] + Link.getHeightTriplet(size)[1]);
    }

    /**
     * This is the centre of one cylinder spanning the full height from -t[0] to t[1], that is half
     * of t[1] minus t[0].
     */
    public static float getOffset(JointSize size) {
        return (float) (getHeight(size) / 2.0f - Link.getHeightTriplet(size)[0]);
    }

    public static float getRadius(JointSize jointSize) {

        switch (jointSize) {
            case SIZE0:
                return JOINT_SIZE_0_RADIUS;
            case SIZE1:
                return JOINT_SIZE_1_RADIUS;
            case SIZE2:
                return JOINT_SIZE_2_RADIUS;
            case SIZE3:
                return JOINT_SIZE_3_RADIUS;
            case SIZE4:
                return JOINT_SIZE_4_RADIUS;
            // Other sizes take the radius of the first contribution that supports the size's id.
            // If none does, control falls out of the switch and the method throws
            // IllegalStateException.
            default:
                JointSizeContribution contribution = getContributionForSize(jointSize);
                if (contribution != null) {
                    return contribution.getRadius();
                }
        }
        throw new IllegalStateException("Unexpected enum value");
    }

    public static float getCapHeight(JointSize jointSize) {

        // Every JointSize constant gets the same cap height. Only a value not in values(), such as
        // null, reaches the exception.
        if (Arrays.asList(JointSize.values()).contains(jointSize)) {
            return CAP_HEIGHT;
        }
        throw new IllegalStateException("Unexpected enum value");
    }

    /**
     * Returns the first supporting contribution in the set's iteration order, or null when none
     * matches.
     */
    private static JointSizeContribution getContributionForSize(JointSize jointSize) {
        for (JointSizeContribution contribution : jointSizeContributions) {
            if (contribution.supportsJointSize(jointSize.getId())) {
                return contribution;
            }
        }
        return null;
    }
}
