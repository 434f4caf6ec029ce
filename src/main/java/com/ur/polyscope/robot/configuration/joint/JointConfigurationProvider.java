/*
 * Joint ids and per-joint firmware file paths for the identified robot type.
 */
package com.ur.polyscope.robot.configuration.joint;

import java.io.File;

public interface JointConfigurationProvider {

    String[] getJointIds();

    File getFirmwareFilePath(File firmwareDir, int joint);
}
