/*
 * DH parameters of all joints, as per-joint rows or as whole arrays.
 */
package com.ur.polyscope.robot.configuration.kinematics;

public interface DHParameters {

    DH joint(int i);

    double[] a();

    double[] d();

    double[] alpha();

    double[] theta();
}
