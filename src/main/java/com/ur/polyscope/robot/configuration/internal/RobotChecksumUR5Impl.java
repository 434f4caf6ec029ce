/*
 * Checksum table selected for the UR5 robot type id. Sets for safety versions 5.4 and 5.5 go into
 * presetChecksumHashMap at construction, and versions 1.0, 3.2, 5.0 and 5.2 come from the getters
 * below via AbstractRobotChecksumImpl. The values for 1.0 through 5.4 equal those in
 * RobotChecksumImpl; the 5.5 set exists only here.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotChecksumUR5Impl extends AbstractRobotChecksumImpl {

    public RobotChecksumUR5Impl() {
        // getPreset(DEFAULT, 5, 4) returns "3270399161", and the "5.5" entry on the next line
        // makes getPreset(DEFAULT, 5, 5) return "1475618907".
        presetChecksumHashMap.put(getKey(5, 4), new FactoryPresetChecksum("97060332", "404550211", "3270399161","770543999"));
        presetChecksumHashMap.put(getKey(5, 5), new FactoryPresetChecksum("3891245426", "357490733", "1475618907","1710603051"));
    }

    @Override
    public boolean supportsRobotType(int robotType) {
        // Only the UR5 id matches. RobotChecksumImpl, which holds mostly the same strings, matches
        // the UNDEFINED id instead.
        return robotType == RobotType.UR5.getId();
    }

    @Override
    public String getDefaultPreset_1_0() {
        return "3294984362";
    }

    @Override
    public String getFullSpeedPreset_1_0() {
        return "1128680916";
    }

    @Override
    public String getLowSpeedPreset_1_0() {
        return "2489368464";
    }

    @Override
    public String getVerySafePreset_1_0() {
        return "3041603167";
    }

    @Override
    public String getDefaultPreset_3_2() {
        return "2588156642";
    }

    @Override
    public String getFullSpeedPreset_3_2() {
        return "493295516";
    }

    @Override
    public String getLowSpeedPreset_3_2() {
        return "3393316312";
    }

    @Override
    public String getVerySafePreset_3_2() {
        return "3949622295";
    }

    @Override
    public String getDefaultPreset_5_0() {
        return "3478627865";
    }

    @Override
    public String getFullSpeedPreset_5_0() {
        return "542401503";
    }

    @Override
    public String getLowSpeedPreset_5_0() {
        return "363135203";
    }

    @Override
    public String getVerySafePreset_5_0() {
        return "141621068";
    }

    @Override
    public String getDefaultPreset_5_2() {
        // getPreset(DEFAULT, 5, 2) misses the map and reaches this getter through handle_5_2.
        return "2434080518";
    }

    @Override
    public String getFullSpeedPreset_5_2() {
        return "4034527927";
    }

    @Override
    public String getLowSpeedPreset_5_2() {
        return "3250964986";
    }

    @Override
    public String getVerySafePreset_5_2() {
        return "1089020162";
    }
}
