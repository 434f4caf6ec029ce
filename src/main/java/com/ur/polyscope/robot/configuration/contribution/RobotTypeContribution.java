package com.ur.polyscope.robot.configuration.contribution;

/**
 * A robot type added from outside this bundle.
 */
public interface RobotTypeContribution {

    int[] getJointIdsForRobotType();

    int getRobotTypeIdFromController(int robotTypeFromController);

    boolean supportsRobotType(int robotTypeId);

    boolean isAllowedOnG3();
}
