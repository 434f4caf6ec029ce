/*
 * Exposes the checksums of the factory preset safety limits as strings. getPreset looks one up by
 * preset and safety version, and there is also one fixed getter per preset for each of the
 * versions 1.0, 3.2, 5.0 and 5.2.
 */
package com.ur.polyscope.robot.configuration;

/**
 * Checksums of the factory preset safety limits, per safety version.
 */
public interface RobotChecksum {

    /**
     * Gives the checksum as a string of digits; the tests expect IllegalArgumentException for a
     * version with no checksum, such as 5.1.
     */
    String getPreset(FactoryPresetLimits factoryPresetLimits, int majorSafetyVersion, int minorSafetyVersion);

    String getDefaultPreset_1_0();

    String getFullSpeedPreset_1_0();

    String getLowSpeedPreset_1_0();

    String getVerySafePreset_1_0();

    String getDefaultPreset_3_2();

    String getFullSpeedPreset_3_2();

    String getLowSpeedPreset_3_2();

    String getVerySafePreset_3_2();

    String getDefaultPreset_5_0();

    String getFullSpeedPreset_5_0();

    String getLowSpeedPreset_5_0();

    String getVerySafePreset_5_0();

    String getDefaultPreset_5_2();

    String getFullSpeedPreset_5_2();

    String getLowSpeedPreset_5_2();

    String getVerySafePreset_5_2();
}
