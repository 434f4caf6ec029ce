package com.ur.polyscope.robot.configuration.joint;

import com.ur.monitor.model.JointType;

/**
 * Joint limits as sent by the controller, or the installation defaults before that.
 */
public interface JointConfigurationSettings {

    double getMaximumJointLimit(JointType jointType);

    double getMinimumJointLimit(JointType jointType);

    double[] getJointMinLimit();

    double[] getJointMaxLimit();

    double[] getJointMaxSpeed();

    double[] getJointMaxAcceleration();

    double getVJointDefault();

    double getAJointDefault();

    double[] getJointMaxSpeedWithoutTolerances();

    boolean infiniteRevolutionsForWrist3();
}
