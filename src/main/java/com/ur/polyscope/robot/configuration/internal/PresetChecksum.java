/*
 * Looks up a checksum string by factory preset; FactoryPresetChecksum implements it.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.FactoryPresetLimits;

interface PresetChecksum {
    String getPresetChecksum(FactoryPresetLimits factoryPresetLimits);
}
