// Stand-in for the host program's monitor API: the robot state the controller packages fill in.
package com.ur.monitor;

import com.ur.view.constants.dev.RobotMode;

public class RobotState {

    public RobotMode robotMode;
}
