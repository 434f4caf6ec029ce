/*
 * Checksum table for the RobotType.UNDEFINED id: one "5.4" map entry plus getters for safety
 * versions 1.0, 3.2, 5.0 and 5.2, all resolved through AbstractRobotChecksumImpl.getPreset. Every
 * value equals the matching one in RobotChecksumUR5Impl. There is no "5.5" entry, so version 5.5
 * throws here while it resolves for UR5.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotChecksumImpl extends AbstractRobotChecksumImpl {

  public RobotChecksumImpl() {
    // Registered in the constructor so the entry exists before the first getPreset call;
    // getPreset(VERY_SAFE, 5, 4) returns "97060332".
    presetChecksumHashMap.put(getKey(5, 4), new FactoryPresetChecksum("97060332", "404550211", "3270399161", "770543999"));
  }

  @Override
  public boolean supportsRobotType(int robotType) {
    // Only the UNDEFINED id matches; every other robot type id is rejected.
    return robotType == RobotType.UNDEFINED.getId();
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
