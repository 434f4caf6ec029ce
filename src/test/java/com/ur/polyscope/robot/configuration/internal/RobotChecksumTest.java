/*
 * Checks RobotChecksum.getPreset on a UR5 host: versions that have a stored checksum return it as
 * a string of digits, and a version without one is refused with IllegalArgumentException.
 */
package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ur.polyscope.robot.configuration.FactoryPresetLimits;
import com.ur.polyscope.robot.configuration.RobotChecksum;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;

import host.Host;

import org.junit.jupiter.api.Test;

class RobotChecksumTest {

    @Test
    void presetChecksumComesFromTheMapThenTheFixedVersionsAndUnknownVersionsAreRefused() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            RobotChecksum checksum = TestHosts.get(host, RobotConfigurationProvider.class).getRobotChecksum();

            // Versions 5.5 and 5.4 have no fixed getter, so these values come from the lookup the
            // test name calls a map; the 3.2 and 5.2 lookups below match versions that do have
            // fixed getters.
            assertEquals("1475618907", checksum.getPreset(FactoryPresetLimits.DEFAULT, 5, 5));
            assertEquals("97060332", checksum.getPreset(FactoryPresetLimits.VERY_SAFE, 5, 4));
            assertEquals("493295516", checksum.getPreset(FactoryPresetLimits.FULL_SPEED, 3, 2));
            assertEquals("3250964986", checksum.getPreset(FactoryPresetLimits.LOW_SPEED, 5, 2));
            // Version 5.1 has neither a map entry nor a fixed getter, so the call throws.
            assertThrows(IllegalArgumentException.class, () -> checksum.getPreset(FactoryPresetLimits.DEFAULT, 5, 1));
        } finally {
            host.stop();
        }
    }
}
