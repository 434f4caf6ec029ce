package com.ur.polyscope.robot.configuration;

/**
 * Joint limits and defaults used when no default installation file exists.
 */
public interface RobotInstallationInit {

    double[] getNoDefaultInstallationFileMinJointPosition();

    double[] getNoDefaultInstallationFileMaxJointPosition();

    double[] getNoDefaultInstallationFileMaxJointSpeed();

    double[] getNoDefaultInstallationFileMaxJointAcceleration();

    double getDesiredZoomFactor();

    double getYFactor();

    double getAJointDefault();

    double getVJointDefault();
}
