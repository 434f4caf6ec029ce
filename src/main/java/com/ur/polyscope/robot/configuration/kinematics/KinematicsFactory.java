/*
 * Creates KinematicsCalibration objects from raw arrays; the tests use it to build UR5
 * calibrations with chosen values.
 */
package com.ur.polyscope.robot.configuration.kinematics;

import com.ur.view.constants.dev.CalibrationStatus;

public interface KinematicsFactory {

    KinematicsCalibration createKinematicsCalibration(double[] deltaTheta, double[] a, double[] d, double[] alpha, int[] jointChecksum, CalibrationStatus status, boolean validChecksum);
}
