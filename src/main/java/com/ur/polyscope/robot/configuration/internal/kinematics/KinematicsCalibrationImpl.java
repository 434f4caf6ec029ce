/*
 * Represents one kinematic calibration reading: DH parameters plus per-joint checksums and a
 * status. The DH values sit in a DHParametersImpl with deltaTheta stored as theta, and
 * getBaseToEnd chains one 4x4 transform per joint from those values and the given joint positions.
 * Checksum validity is fixed at construction, either passed in or derived from the robot mode and
 * the raw checksums. validKinematics can be toggled later and gates getMergedChecksumIfValid,
 * while the merged checksum is computed lazily from jointChecksum and cached.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.robot.configuration.kinematics.DH;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.CalibrationStatus;
import com.ur.view.constants.dev.RobotMode;

import java.util.Arrays;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix4d;

public class KinematicsCalibrationImpl implements KinematicsCalibration {

    private final DHParameters dhParameters;
    private int[] jointChecksum;
    private CalibrationStatus status;
    private boolean validChecksum;

    /**
     * Zero doubles as "not yet computed", so a checksum that really evaluates to 0 is recomputed
     * on each call. Being transient, both fields are left out of serialized form.
     */
    private transient int mergedChecksum = 0;
    private transient boolean validKinematics = true;

    /**
     * Derives validChecksum from robotMode and the checksums through isChecksumValid.
     */
    KinematicsCalibrationImpl(double[] deltaTheta, double[] a, double[] d, double[] alpha, int[] jointChecksum, CalibrationStatus status, RobotMode robotMode)
    {
        this(deltaTheta, a, d, alpha, jointChecksum, status, isChecksumValid(robotMode, jointChecksum));
    }

    KinematicsCalibrationImpl(double[] deltaTheta, double[] a, double[] d, double[] alpha, int[] jointChecksum, CalibrationStatus status, boolean validChecksum)
    {
        this.dhParameters = new DHParametersImpl(a, d, alpha, deltaTheta);
        this.jointChecksum = jointChecksum;
        this.status = status;
        this.validChecksum = validChecksum;
    }

    public int[] getJointChecksum()
    {
        return jointChecksum;
    }

    public CalibrationStatus getStatus()
    {
        return status;
    }

    public boolean isValidChecksum()
    {
        return validChecksum;
    }

    public boolean isValidKinematics()
    {
        return validKinematics;
    }

    public void setValidKinematics(boolean validKinematics)
    {
        this.validKinematics = validKinematics;
    }

    public double[] getA()
    {
        return dhParameters.a();
    }

    public double[] getAlpha()
    {
        return dhParameters.alpha();
    }

    public double[] getD()
    {
        return dhParameters.d();
    }

    public double[] getDeltaTheta()
    {
        return dhParameters.theta();
    }

    /**
     * super.clone gives a shallow copy, so the clone shares the DHParameters object and the
     * jointChecksum array. If cloning is refused, it logs the error and returns null.
     */
    public KinematicsCalibration clone()
    {
        try
        {
            return (KinematicsCalibration) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            Log.error("Could not clone Kinematics Calibration: ", e);
            return null;
        }
    }

    /**
     * Multiplies the joint transforms from joint 0 outward, giving t = T0·T1·…, so the result maps
     * the last joint frame into the base frame. The joint count comes from the length of a, so q
     * must hold at least that many joints.
     */
    public Transform3D getBaseToEnd(JointPositionVector q)
    {
        Transform3D t = getTransform(q.getJoint(0), 0);
        double[] a = dhParameters.a();
        for (int i = 1; i < a.length; i++)
            t.mul(getTransform(q.getJoint(i), i));
        return t;
    }

    public String toString()
    {
        return dhParameters.toString();
    }

    /**
     * A null argument counts as a change.
     */
    public boolean checksumChanged(KinematicsCalibration obj)
    {
        return (obj == null || !Arrays.equals(jointChecksum, obj.getJointChecksum()));
    }

    /**
     * Ignores deltaTheta, which deltaThetaChanged checks separately; obj must not be null.
     */
    public boolean changedDHParameters(KinematicsCalibration obj)
    {
        return !Arrays.equals(getA(), obj.getA())
                || !Arrays.equals(getD(), obj.getD())
                || !Arrays.equals(getAlpha(), obj.getAlpha());
    }

    public boolean deltaThetaChanged(KinematicsCalibration other)
    {
        return !Arrays.equals(getDeltaTheta(), other.getDeltaTheta());
    }

    /**
     * Returns 0 whenever validKinematics is false.
     */
    public int getMergedChecksumIfValid()
    {
        return isValidKinematics() ? getMergedChecksum() : 0;
    }

    /**
     * Builds the DH matrix with the angle q + theta, in the same layout DHImpl fills, with the
     * translation a·cos, a·sin, d in the last column and 0, 0, 0, 1 as the bottom row.
     */
    private Transform3D getTransform(double q, int index)
    {
        DH dh = dhParameters.joint(index);
        return new Transform3D(new Matrix4d(Math.cos(q + dh.getTheta()),
                -Math.sin(q + dh.getTheta()) * dh.getCosAlpha(),
                Math.sin(q + dh.getTheta()) * dh.getSinAlpha(),
                dh.getA() * Math.cos(q + dh.getTheta()),
                Math.sin(q + dh.getTheta()),
                Math.cos(q + dh.getTheta()) * dh.getCosAlpha(),
                -Math.cos(q + dh.getTheta()) * dh.getSinAlpha(),
                dh.getA() * Math.sin(q + dh.getTheta()),
                0, dh.getSinAlpha(), dh.getCosAlpha(), dh.getD(),
                0, 0, 0, 1));
    }

    public int getMergedChecksum()
    {
        if (mergedChecksum == 0)
        {
            mergedChecksum = calcChecksum(jointChecksum);
        }
        return mergedChecksum;
    }

    /**
     * Feeds each int through 32 shift steps, starting from its top bit. When the top bits of data
     * and result differ, result is shifted left and XORed with crcPolynomial; otherwise it is only
     * shifted. An empty array yields 0.
     */
    private int calcChecksum(int[] inputdata)
    {
        int result = 0;
        int crcPolynomial = 0xEDB88320;

        for (int data : inputdata)
        {
            for (int k = 0; k < 32; k++)
            {
                // After the unsigned shift both operands are 0 or 1, so the XOR is positive
                // exactly when the two top bits differ.
                if (((data >>> 31) ^ (result >>> 31)) > 0)
                    result = result << 1 ^ crcPolynomial;
                else
                    result <<= 1;
                data <<= 1;
            }
        }
        return result;
    }

    /**
     * Returns valid only when the mode is POWER_ON, IDLE, BACKDRIVE or RUNNING and no joint
     * checksum is -1. For example, RUNNING with checksums {5, -1, …} gives false.
     */
    private static boolean isChecksumValid(RobotMode robotMode, int[] jointChecksum) {
        boolean valid = EqualsUtil.equalsOneOf(robotMode, new RobotMode[]{RobotMode.POWER_ON, RobotMode.IDLE, RobotMode.BACKDRIVE, RobotMode.RUNNING});
        for (int value: jointChecksum) {
            valid &= value != -1;
        }
        return valid;
    }

    /**
     * Leaves out the transient mergedChecksum and validKinematics, so two calibrations that differ
     * only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KinematicsCalibrationImpl that = (KinematicsCalibrationImpl) o;
        return validChecksum == that.validChecksum &&
                dhParameters.equals(that.dhParameters) &&
                Arrays.equals(jointChecksum, that.jointChecksum) &&
                status == that.status;
    }

    @Override
    public int hashCode() {
        int result = dhParameters.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (validChecksum ? 1 : 0);
        result = 31 * result + Arrays.hashCode(jointChecksum);
        return result;
    }
}
