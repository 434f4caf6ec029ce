/*
 * Registers a dashboard command whose reply is the enum name of the robot type identified at
 * startup. When identification found no match, RobotIdentificationProviderImpl supplies UNDEFINED,
 * so the reply is "UNDEFINED".
 */
package com.ur.polyscope.robot.configuration.internal.robotidentification;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;

import javax.inject.Inject;

/**
 * Answers the dashboard command "get robot model" with the identified robot type, e.g. UR5.
 */
public class GetRobotIdentificationAction implements DashBoardAction {
    private final RobotIdentification robotIdentification;

    @Inject
    public GetRobotIdentificationAction(RobotIdentification robotIdentification) {
        this.robotIdentification = robotIdentification;
    }

    @Override
    public String getCommand() {
        return "get robot model";
    }

    @Override
    public String execute() {
        // name() returns the exact constant name, which the tests compare against, e.g. "UR10" or
        // "UNDEFINED".
        return robotIdentification.robotType().name();
    }
}
