package com.ur.polyscope.robot.configuration.internal.robotidentification;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;
import com.ur.polyscope.robot.configuration.robotidentification.RobotTypeIdentifier;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.util.Set;

import javax.inject.Inject;

/**
 * Identifies one robot type from the number the controller sends, directly or through a
 * contribution that maps the number.
 */
public class RobotTypeIdentifierImpl implements RobotTypeIdentifier {
    private static Set<RobotTypeContribution> robotTypeContributions;
    private final RobotType robotType;

    public RobotTypeIdentifierImpl(RobotType robotType) {
        this.robotType = robotType;
    }

    /**
     * Static injection, since the identifiers are created with new.
     */
    @Inject
    public static void setRobotTypeContributions(Set<RobotTypeContribution> contributions) {
        robotTypeContributions = contributions;
    }

    @Override
    public boolean identifies(int robotTypeFromController) {
        if (robotTypeFromController == robotType.getId()) {
            return true;
        }
        for (RobotTypeContribution contribution : robotTypeContributions) {
            if (contribution.getRobotTypeIdFromController(robotTypeFromController) == robotType.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RobotType getRobotType() {
        return robotType;
    }
}
