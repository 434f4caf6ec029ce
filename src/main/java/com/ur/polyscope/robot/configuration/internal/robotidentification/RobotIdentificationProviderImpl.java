/*
 * Serves one RobotIdentification object under three interfaces: the injection Provider,
 * RobotTypeIdentificationProvider, and the isSmallRobot check. The type is decided once, in the
 * constructor, so setting the system property after this singleton exists changes nothing. The
 * injected identifiers do the matching, and any contributions they consult must be in place before
 * construction.
 */
package com.ur.polyscope.robot.configuration.internal.robotidentification;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.robot.configuration.robotidentification.RobotTypeIdentifier;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Identifies the robot type once, from the controller's robot type number in the setting
 * polyscope.robottype; unset, or a number no identifier knows, gives UNDEFINED.
 */
@Singleton
public class RobotIdentificationProviderImpl implements Provider<RobotIdentification>, RobotIdentificationProvider, RobotTypeIdentificationProvider {
    private final RobotIdentification robotIdentification;

    @Inject
    public RobotIdentificationProviderImpl(Set<RobotTypeIdentifier> robotTypeIdentifiers) {
        // Integer.getInteger returns the default, UNDEFINED's id, when the property is missing or
        // not a valid integer, so both cases lead to UNDEFINED unless an identifier accepts that
        // id.
        int robotTypeFromController = Integer.getInteger("polyscope.robottype", RobotType.UNDEFINED.getId());
        RobotType robotType = RobotType.UNDEFINED;
        // The first identifier in the set's iteration order that accepts the number decides the
        // type, and the loop stops there; with no match the type stays UNDEFINED.
        for (RobotTypeIdentifier identifier : robotTypeIdentifiers) {
            if (identifier.identifies(robotTypeFromController)) {
                robotType = identifier.getRobotType();
                break;
            }
        }
        robotIdentification = new RobotIdentificationImpl(robotType);
    }

    @Override
    public RobotIdentification get() {
        return robotIdentification;
    }

    @Override
    public RobotIdentification getRobotTypeIdentification() {
        return robotIdentification;
    }

    @Override
    public boolean isSmallRobot() {
        // Only UR3 counts as small. For example, a contribution mapping controller number 42 to
        // UR3's id makes this return true, as the tests check.
        return robotIdentification.robotType() == RobotType.UR3;
    }
}
