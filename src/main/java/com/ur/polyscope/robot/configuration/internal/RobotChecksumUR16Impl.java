/*
 * Checksum table selected for the UR16 robot type id. Every string, both the "5.4" and "5.5" map
 * entries and the getters for 1.0, 3.2, 5.0 and 5.2, equals its counterpart in
 * RobotChecksumUR10Impl. The two types therefore resolve identical checksums, and only
 * supportsRobotType tells them apart.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotChecksumUR16Impl extends AbstractRobotChecksumImpl {

  public RobotChecksumUR16Impl() {
    // Map entries take precedence in getPreset; getPreset(FULL_SPEED, 5, 5) returns "202238676"
    // from the second entry.
    presetChecksumHashMap.put(getKey(5, 4), new FactoryPresetChecksum("1898262554", "1827719093", "3053609295", "1493279881"));
    presetChecksumHashMap.put(getKey(5, 5), new FactoryPresetChecksum("2383929485", "2092347858", "1041004964", "202238676"));
  }

  @Override
  public boolean supportsRobotType(int robotType) {
    // Matches one id only, so a UR10 id is not accepted here despite the shared values.
    return robotType == RobotType.UR16.getId();
  }

  @Override
  public String getDefaultPreset_1_0() {
    return "3606044372";
  }

  @Override
  public String getFullSpeedPreset_1_0() {
    return "1372384170";
  }

  @Override
  public String getLowSpeedPreset_1_0() {
    return "2263489006";
  }

  @Override
  public String getVerySafePreset_1_0() {
    return "2814478369";
  }

  @Override
  public String getDefaultPreset_3_2() {
    return "2295235740";
  }

  @Override
  public String getFullSpeedPreset_3_2() {
    return "267235810";
  }

  @Override
  public String getLowSpeedPreset_3_2() {
    return "3637199782";
  }

  @Override
  public String getVerySafePreset_3_2() {
    return "4192260713";
  }

  @Override
  public String getDefaultPreset_5_0() {
    return "3149632495";
  }

  @Override
  public String getFullSpeedPreset_5_0() {
    return "1421366825";
  }

  @Override
  public String getLowSpeedPreset_5_0() {
    return "1632187669";
  }

  @Override
  public String getVerySafePreset_5_0() {
    return "2090648250";
  }

  @Override
  public String getDefaultPreset_5_2() {
    return "2035974546";
  }

  @Override
  public String getFullSpeedPreset_5_2() {
    return "406166563";
  }

  @Override
  public String getLowSpeedPreset_5_2() {
    return "696932206";
  }

  @Override
  public String getVerySafePreset_5_2() {
    return "2829500310";
  }
}
