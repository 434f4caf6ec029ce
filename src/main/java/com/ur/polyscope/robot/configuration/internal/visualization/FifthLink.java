/*
 * Builds the fifth link's geometry: a single joint house at the link origin, turned so its housing
 * axis lies along the link frame's negative Z.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Matrix3d;
import javax.vecmath.Vector3d;

/**
 * Robot geometry model
 */
class FifthLink extends Link {
    FifthLink(TransformGroup parent, DH dh, RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize jointSize) {
        super(parent, dh);

        Matrix3d rotx = new Matrix3d();
        Vector3d pos = new Vector3d();

        JointHouse jointHouse = new JointHouse(jointSize, robotAppearance, visualizationType);

        // Rotating by -π/2 about X sends the house's Y axis to -Z and its Z axis to +Y, so its
        // side cylinder points along +Y. The zero vector keeps the house at the link origin.
        rotx.rotX(-(Math.PI / 2));
        jointHouse.setTransform(new Transform3D(rotx, pos, 1.0));

        this.addChild(jointHouse);
    }
}
