/*
 * Groups the configuration parts of one robot type behind a single provider; the tests read every
 * part through it and expect different values for UR3, UR5, UR10 and type 16.
 */
package com.ur.polyscope.robot.configuration;

/**
 * The configuration parts of the identified robot type.
 */
public interface RobotConfigurationProvider {

    RobotChecksum getRobotChecksum();

    RobotInstallationInit getRobotInstallationInit();

    RobotPayload getRobotPayload();

    RobotTool getRobotTool();

    RobotBundleRemover getRobotBundleRemover();

    RobotDh getRobotDh();

    RobotID getRobotID();

    RobotDraw3D getRobotDraw3D();

    RobotJointCurrent getRobotJointCurrent();
}
