/*
 * Holds one identified robot type that never changes after construction;
 * RobotIdentificationProviderImpl creates the single instance in its constructor.
 */
package com.ur.polyscope.robot.configuration.internal.robotidentification;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIdentificationImpl implements RobotIdentification {
    private final RobotType robotType;

    /**
     * Package-private, so only classes in this package, such as the provider, can create an
     * identification.
     */
    RobotIdentificationImpl(RobotType robotType) {
        this.robotType = robotType;
    }

    @Override
    public RobotType robotType() {
        return robotType;
    }
}
