/*
 * Internal access to the identified robot type, served by RobotIdentificationProviderImpl.
 */
package com.ur.polyscope.robot.configuration.internal.robotidentification;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;

public interface RobotTypeIdentificationProvider {

    RobotIdentification getRobotTypeIdentification();
}
