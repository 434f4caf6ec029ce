// Stand-in for the host program's constants: the robot's mode.
package com.ur.view.constants.dev;

public enum RobotMode {
    POWER_OFF,
    POWER_ON,
    IDLE,
    BACKDRIVE,
    RUNNING
}
