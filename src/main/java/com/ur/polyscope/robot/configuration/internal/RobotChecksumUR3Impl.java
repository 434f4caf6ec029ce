/*
 * Checksum table selected for the UR3 robot type id, with its own strings throughout. The
 * constructor registers sets for safety versions 5.4 and 5.5. Versions 1.0, 3.2, 5.0 and 5.2 come
 * from the getters, which AbstractRobotChecksumImpl reaches only after a map miss.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotChecksumUR3Impl extends AbstractRobotChecksumImpl {

  public RobotChecksumUR3Impl() {
    // The argument order is very safe, low speed, default, full speed, so getPreset(LOW_SPEED, 5,
    // 4) returns "2986316221".
    presetChecksumHashMap.put(getKey(5, 4), new FactoryPresetChecksum("2888459794", "2986316221", "1796028231","2215572097"));
    presetChecksumHashMap.put(getKey(5, 5), new FactoryPresetChecksum("1804256785", "2569770830", "3683737400","3918580808"));
  }

  @Override
  public boolean supportsRobotType(int robotType) {
    return robotType == RobotType.UR3.getId();
  }

  @Override
  public String getDefaultPreset_1_0() {
    // getPreset(DEFAULT, 1, 0) lands here via handle_1_0 and gives "1499563949".
    return "1499563949";
  }

  @Override
  public String getFullSpeedPreset_1_0() {
    return "3728913107";
  }

  @Override
  public String getLowSpeedPreset_1_0() {
    return "157565079";
  }

  @Override
  public String getVerySafePreset_1_0() {
    return "676319576";
  }

  @Override
  public String getDefaultPreset_3_2() {
    return "121691621";
  }

  @Override
  public String getFullSpeedPreset_3_2() {
    return "2154031259";
  }

  @Override
  public String getLowSpeedPreset_3_2() {
    return "1464146655";
  }

  @Override
  public String getVerySafePreset_3_2() {
    return "1986956048";
  }

  @Override
  public String getDefaultPreset_5_0() {
    return "1723123175";
  }

  @Override
  public String getFullSpeedPreset_5_0() {
    return "2310471713";
  }

  @Override
  public String getLowSpeedPreset_5_0() {
    return "3158729501";
  }

  @Override
  public String getVerySafePreset_5_0() {
    return "2710803634";
  }

  @Override
  public String getDefaultPreset_5_2() {
    return "792537131";
  }

  @Override
  public String getFullSpeedPreset_5_2() {
    return "1314010522";
  }

  @Override
  public String getLowSpeedPreset_5_2() {
    return "2146303703";
  }

  @Override
  public String getVerySafePreset_5_2() {
    return "4274066991";
  }
}
