/*
 * Immutable holder of one checksum string per factory preset for a single safety version. Robot
 * checksum subclasses build one for each registered version key and store it in
 * presetChecksumHashMap.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.FactoryPresetLimits;

class FactoryPresetChecksum implements PresetChecksum {

    private final String verySafePreset;
    private final String lowSpeedPreset;
    private final String defaultPreset;
    private final String fullSpeedPreset;

    /**
     * Arguments go in VERY_SAFE, LOW_SPEED, DEFAULT, FULL_SPEED order. There is no null check, so
     * a null argument comes back as null from getPresetChecksum.
     */
    public FactoryPresetChecksum(String verySafePreset, String lowSpeedPreset, String defaultPreset, String fullSpeedPreset) {
        this.verySafePreset = verySafePreset;
        this.lowSpeedPreset = lowSpeedPreset;
        this.defaultPreset = defaultPreset;
        this.fullSpeedPreset = fullSpeedPreset;
    }

    @Override
    public String getPresetChecksum(FactoryPresetLimits factoryPresetLimits) {
        // A null constant throws NullPointerException at this switch.
        switch (factoryPresetLimits) {
            case VERY_SAFE:
                return verySafePreset;

            case LOW_SPEED:
                return lowSpeedPreset;

            case DEFAULT:
                return defaultPreset;

            case FULL_SPEED:
                return fullSpeedPreset;

            default:
                throw new IllegalArgumentException("Enum " + factoryPresetLimits + " not found");
        }
    }
}
