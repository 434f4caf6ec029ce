/*
 * Builds the fourth link's geometry: one joint house at the link origin, rotated like the fifth
 * link's house and then turned half a turn about Z.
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
class FourthLink extends Link {
    FourthLink(TransformGroup parent, DH dh, RobotAppearance robotAppearance, VisualizationType visualizationType, JointSize jointSize) {
        super(parent, dh);

        Matrix3d rotx = new Matrix3d();
        Matrix3d rotz = new Matrix3d();
        Vector3d pos = new Vector3d();

        JointHouse jointHouse = new JointHouse(jointSize, robotAppearance, visualizationType);

        rotx.rotX(-(Math.PI / 2));
        rotz.rotZ((Math.PI));
        // mul leaves rotz equal to rotz·rotx, so the X turn applies first. The house's Y axis ends
        // on -Z and its side cylinder points along -Y.
        rotz.mul(rotx);
        jointHouse.setTransform(new Transform3D(rotz, pos, 1.0));

        this.addChild(jointHouse);
    }
}
