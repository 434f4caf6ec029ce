/*
 * Holds calibrated DH values, per-joint delta theta and joint checksums, together with flags for
 * valid checksum and valid kinematics, and computes the base-to-end transform from joint angles.
 * The comparison methods let callers detect changed checksums, DH values or delta theta between
 * two calibrations.
 */
package com.ur.polyscope.robot.configuration.kinematics;

import com.ur.monitor.model.JointPositionVector;
import com.ur.view.constants.dev.CalibrationStatus;

import javax.media.j3d.Transform3D;

/**
 * The kinematics calibration of the arm as reported by the controller.
 */
public interface KinematicsCalibration extends Cloneable {

    int[] getJointChecksum();

    CalibrationStatus getStatus();

    boolean isValidChecksum();

    boolean isValidKinematics();

    void setValidKinematics(boolean validKinematics);

    double[] getA();

    double[] getAlpha();

    double[] getD();

    double[] getDeltaTheta();

    KinematicsCalibration clone();

    /**
     * The tests show delta theta being added to each joint angle of q before the transform is
     * built.
     */
    Transform3D getBaseToEnd(JointPositionVector q);

    boolean checksumChanged(KinematicsCalibration obj);

    boolean changedDHParameters(KinematicsCalibration obj);

    boolean deltaThetaChanged(KinematicsCalibration other);

    /**
     * The tests expect 0 after setValidKinematics(false), and otherwise the same value as
     * getMergedChecksum.
     */
    int getMergedChecksumIfValid();

    int getMergedChecksum();
}
