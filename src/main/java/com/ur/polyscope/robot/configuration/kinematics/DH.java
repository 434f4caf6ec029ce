/*
 * Exposes one joint's DH values and applies that joint's transformation, for a given theta, to a
 * Java 3D Transform3D.
 */
package com.ur.polyscope.robot.configuration.kinematics;

import javax.media.j3d.Transform3D;

/**
 * One row of DH parameters.
 */
public interface DH {

    void applyCoordinateTransformation(Transform3D transform, double theta);

    double getA();

    double getD();

    double getAlpha();

    double getTheta();

    double getCosAlpha();

    double getSinAlpha();
}
