/*
 * Names the four factory preset safety limit sets; RobotChecksum.getPreset takes one of them to
 * pick a checksum.
 */
package com.ur.polyscope.robot.configuration;

public enum FactoryPresetLimits {
    VERY_SAFE,
    LOW_SPEED,
    DEFAULT,
    FULL_SPEED
}
