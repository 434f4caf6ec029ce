/*
 * Tool limits of a robot type: force range, maximum angle, wrist 3 revolution rule, installation
 * validity flag, and output current, which depends on the output mode.
 */
package com.ur.polyscope.robot.configuration;

import com.ur.view.constants.dev.ToolOutputMode;

public interface RobotTool {

    double getMinimumForceValue();

    double getMaximumForceValue();

    boolean jointPositionInstallationValidity();

    boolean isInfiniteRevolutionsWrist3Allowed();

    int getMaximumCurrent(ToolOutputMode toolOutputMode);

    double getMaxAngle();
}
