/*
 * Resolves the checksum string for a factory preset limit at a given safety version of one robot
 * type. getPreset first looks up the "major.minor" key in presetChecksumHashMap, which subclass
 * constructors fill. On a miss it falls back to getPresetLimits, which picks one of four
 * per-version switches that call the subclass's hard-coded getters. Subclasses must fill the map
 * before getPreset runs, and a version found in neither place raises IllegalArgumentException.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.FactoryPresetLimits;
import com.ur.polyscope.robot.configuration.RobotChecksum;
import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;

import java.util.HashMap;

public abstract class AbstractRobotChecksumImpl implements RobotChecksum, RobotTypeSupport {

    /**
     * Keys are getKey strings such as "5.4", and values come from subclass constructors. A version
     * key present here shadows the getter path for that version.
     */
    protected HashMap<String, PresetChecksum> presetChecksumHashMap = new HashMap<String, PresetChecksum>();

    /**
     * Each of the four handle_ dispatchers maps the four handled preset constants onto the
     * matching subclass getter. A null constant throws NullPointerException from the switch, and
     * any other constant reaches the default branch.
     */
    private String handle_1_0(FactoryPresetLimits factoryPresetLimits) {
        switch (factoryPresetLimits) {
            case VERY_SAFE:
                return getVerySafePreset_1_0();

            case LOW_SPEED:
                return getLowSpeedPreset_1_0();

            case DEFAULT:
                return getDefaultPreset_1_0();

            case FULL_SPEED:
                return getFullSpeedPreset_1_0();

            default:
                throw new IllegalArgumentException("Enum " + factoryPresetLimits + " not found");
        }
    }

    private String handle_3_2(FactoryPresetLimits factoryPresetLimits) {
        switch (factoryPresetLimits) {
            case VERY_SAFE:
                return getVerySafePreset_3_2();

            case LOW_SPEED:
                return getLowSpeedPreset_3_2();

            case DEFAULT:
                return getDefaultPreset_3_2();

            case FULL_SPEED:
                return getFullSpeedPreset_3_2();

            default:
                throw new IllegalArgumentException("Enum " + factoryPresetLimits + " not found");
        }
    }

    private String handle_5_0(FactoryPresetLimits factoryPresetLimits) {
        switch (factoryPresetLimits) {
            case VERY_SAFE:
                return getVerySafePreset_5_0();

            case LOW_SPEED:
                return getLowSpeedPreset_5_0();

            case DEFAULT:
                return getDefaultPreset_5_0();

            case FULL_SPEED:
                return getFullSpeedPreset_5_0();

            default:
                throw new IllegalArgumentException("Enum " + factoryPresetLimits + " not found");
        }
    }

    private String handle_5_2(FactoryPresetLimits factoryPresetLimits) {
        switch (factoryPresetLimits) {
            case VERY_SAFE:
                return getVerySafePreset_5_2();

            case LOW_SPEED:
                return getLowSpeedPreset_5_2();

            case DEFAULT:
                return getDefaultPreset_5_2();

            case FULL_SPEED:
                return getFullSpeedPreset_5_2();

            default:
                throw new IllegalArgumentException("Enum " + factoryPresetLimits + " not found");
        }
    }

    /**
     * Example: with the map holding "5.4", getPreset(DEFAULT, 5, 4) returns that entry's default
     * string, while getPreset(DEFAULT, 5, 2) misses the map and goes through handle_5_2 to
     * getDefaultPreset_5_2.
     */
    @Override
    public String getPreset(FactoryPresetLimits factoryPresetLimits, int majorSafetyVersion, int minorSafetyVersion) {
        // Checksum sets registered for a version take precedence over the per-version getters
        PresetChecksum presetChecksum = presetChecksumHashMap.get(getKey(majorSafetyVersion, minorSafetyVersion));
        if (presetChecksum != null) {
            return presetChecksum.getPresetChecksum(factoryPresetLimits);
        } else {
            return getPresetLimits(factoryPresetLimits, majorSafetyVersion, minorSafetyVersion);
        }
    }

    /**
     * Only the exact pairs 1.0, 3.2, 5.0 and 5.2 are served from getters. For example, 5.3 throws
     * "Safety version 5.3 not found".
     */
    private String getPresetLimits(FactoryPresetLimits factoryPresetLimits, int majorSafetyVersion, int minorSafetyVersion) {
        if (majorSafetyVersion == 1 && minorSafetyVersion == 0) {
            return handle_1_0(factoryPresetLimits);
        } else if (majorSafetyVersion == 3 && minorSafetyVersion == 2) {
            return handle_3_2(factoryPresetLimits);
        } else if ((majorSafetyVersion == 5 && minorSafetyVersion == 0)) {
            return handle_5_0(factoryPresetLimits);
        } else if ((majorSafetyVersion == 5 && minorSafetyVersion == 2)) {
            return handle_5_2(factoryPresetLimits);
        } else {
            throw new IllegalArgumentException("Safety version " + majorSafetyVersion + "." + minorSafetyVersion + " not found");
        }
    }

    /**
     * Joins the two numbers with a dot, so (5, 4) gives "5.4". Map writes and lookups must both
     * build keys through this method, or the lookups will not match.
     */
    protected String getKey(int majorSafetyVersion, int minorSafetyVersion) {
        return majorSafetyVersion + "." + minorSafetyVersion;
    }
}
