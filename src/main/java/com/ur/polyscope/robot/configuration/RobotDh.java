package com.ur.polyscope.robot.configuration;

/**
 * Nominal DH parameters of a robot type, one entry per joint.
 */
public interface RobotDh {

    double[] getA();

    double[] getD();

    double[] getAlpha();
}
