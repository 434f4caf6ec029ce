/*
 * Creates KinematicsCalibrationImpl instances for code outside this package. It takes
 * validChecksum directly instead of deriving it from a robot mode, as the package's other
 * constructor does.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.view.constants.dev.CalibrationStatus;

public class KinematicsFactoryImpl implements KinematicsFactory {
    @Override
    public KinematicsCalibration createKinematicsCalibration(double[] deltaTheta, double[] a, double[] d, double[] alpha, int[] jointChecksum, CalibrationStatus status, boolean validChecksum) {
        return new KinematicsCalibrationImpl(deltaTheta, a, d, alpha, jointChecksum, status, validChecksum);
    }
}
