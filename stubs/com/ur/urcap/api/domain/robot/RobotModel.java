// Stand-in for the URCap API's robot model.
package com.ur.urcap.api.domain.robot;

public interface RobotModel {

    enum RobotType {
        UR3,
        UR5,
        UR10,
        UR16,
        UNKNOWN
    }
}
