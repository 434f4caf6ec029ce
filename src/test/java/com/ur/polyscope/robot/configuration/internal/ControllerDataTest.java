/*
 * Checks how the controller's configuration and kinematics packages, fed into a started host,
 * change the bundle's settings and calibrations. Each test starts a host for type 5, the UR5, and
 * feeds packages built by TestHosts. Before any package the settings return installation defaults;
 * after one they return the package's values, including for settings objects first fetched after
 * the feed. The kinematics tests build calibrations through the host's KinematicsFactory and check
 * transforms, checksum validity and change detection.
 */
package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.TypeLiteral;
import com.ur.lang.react.Recipe;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.JointType;
import com.ur.polyscope.robot.configuration.controller.ConfigurationState;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.view.constants.dev.CalibrationStatus;
import com.ur.view.constants.dev.RobotMode;

import host.Host;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

class ControllerDataTest {
    /**
     * The limits differ from the defaults asserted before the feed, so each later assertion proves
     * the package value replaced the default.
     */
    private static final double[] MIN = {-1, -2, -3, -4, -5, -6};
    private static final double[] MAX = {1, 2, 3, 4, 5, 6};
    private static final double[] SPEED = {1.0, 1.1, 1.2, 1.3, 1.4, 1.5};
    private static final double[] ACCELERATION = {10, 11, 12, 13, 14, 15};
    // v joint, a joint, v tool, a tool, equivalent radius
    private static final double[] DEFAULTS = {0.9, 1.8, 0.25, 1.5, 0.05};
    /**
     * Six positive joint checksums; the kinematics test swaps one for -1 to show that a single bad
     * joint makes the whole checksum invalid.
     */
    private static final int[] CHECKSUMS = {1, 2, 3, 4, 5, 6};

    /**
     * Returns a new stream on each call, because a ByteArrayInputStream that has been read is left
     * at its end. It pairs the test limits with the UR5 DH rows from TestHosts, which the DH
     * recipe then exposes.
     */
    private static ByteArrayInputStream configurationPackage() throws Exception {
        return TestHosts.configurationPackage(MIN, MAX, SPEED, ACCELERATION, DEFAULTS, TestHosts.UR5_A, TestHosts.UR5_D, TestHosts.UR5_ALPHA);
    }

    @Test
    void configurationPackageReplacesTheDefaultsOfJointAndToolSettings() throws Exception {
        // Type number 5 identifies the UR5; the null second argument gives the default G5 parts,
        // whereas "g3" selects G3 parts.
        Host host = TestHosts.start(5, null);
        try {
            JointConfigurationSettings joints = TestHosts.get(host, JointConfigurationSettings.class);
            ToolConfigurationSettings tool = TestHosts.get(host, ToolConfigurationSettings.class);
            ConfigurationState state = TestHosts.get(host, ConfigurationState.class);
            Recipe<DHParameters> dh = TestHosts.get(host, new TypeLiteral<Recipe<DHParameters>>() {
            });
            // Before any package, the state reports missing data and the settings hold
            // installation defaults: joint 4's speed of π + 0.2, a fixed elbow lower limit, a
            // joint acceleration of 80 degrees in radians, a tool speed of zero, and no DH
            // parameters yet.
            assertTrue(state.configurationDataNotReceivedFromController());
            assertEquals(Math.PI + 0.2, joints.getJointMaxSpeed()[4]);
            assertEquals(-6.335545185179586, joints.getMinimumJointLimit(JointType.ELBOW));
            assertEquals(80 * Math.PI / 180, joints.getAJointDefault());
            assertEquals(0.0, tool.getVToolDefault());
            assertNull(dh.lastProvider().get());

            // One configuration package replaces all the values checked below at once and clears
            // the missing-data flag.
            host.feed(configurationPackage());

            assertFalse(state.configurationDataNotReceivedFromController());
            assertArrayEquals(MIN, joints.getJointMinLimit());
            assertArrayEquals(MAX, joints.getJointMaxLimit());
            // The JointType lookups read the same arrays by joint index: WRIST3 reads MAX[5] = 6,
            // and SHOULDER reads MIN[1] = -2.
            assertEquals(6.0, joints.getMaximumJointLimit(JointType.WRIST3));
            assertEquals(-2.0, joints.getMinimumJointLimit(JointType.SHOULDER));
            assertArrayEquals(SPEED, joints.getJointMaxSpeed());
            assertArrayEquals(ACCELERATION, joints.getJointMaxAcceleration());
            // The package speeds come back unchanged from both speed getters.
            assertArrayEquals(SPEED, joints.getJointMaxSpeedWithoutTolerances());
            // DEFAULTS is read in order: 0.9 and 1.8 go to the joint defaults, and 0.25, 1.5 and
            // 0.05 go to the tool.
            assertEquals(0.9, joints.getVJointDefault());
            assertEquals(1.8, joints.getAJointDefault());
            assertEquals(0.25, tool.getVToolDefault());
            assertEquals(1.5, tool.getAToolDefault());
            assertEquals(0.05, tool.getEqRadius());
            // joint(i) counts rows from 0, so joint(2) is the third row, whose a in the TestHosts
            // UR5 values is -0.39243.
            assertArrayEquals(TestHosts.UR5_D, dh.lastProvider().get().d());
            assertEquals(-0.39243, dh.lastProvider().get().joint(2).getA());
        } finally {
            host.stop();
        }
    }

    @Test
    void settingsCreatedAfterThePackageSeeIt() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            // The feed happens before any settings object is fetched, so the values must come from
            // data already received rather than from a later update.
            host.feed(configurationPackage());

            assertArrayEquals(MAX, TestHosts.get(host, JointConfigurationSettings.class).getJointMaxLimit());
            assertEquals(0.05, TestHosts.get(host, ToolConfigurationSettings.class).getEqRadius());
        } finally {
            host.stop();
        }
    }

    @Test
    void kinematicsChecksumIsValidOnlyInAPoweredModeWithEveryJointChecksum() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            Recipe<KinematicsCalibration> calibrations = TestHosts.get(host, new TypeLiteral<Recipe<KinematicsCalibration>>() {
            });
            // Distinct nonzero offsets, so the calibration's delta theta array cannot be mistaken
            // for a zero default.
            double[] deltaTheta = {0.01, 0.02, 0.03, 0.04, 0.05, 0.06};

            // In RUNNING mode with all six checksums present the checksum is valid, and with the
            // last argument 1 the status read back is CALIBRATED.
            host.robotState().robotMode = RobotMode.RUNNING;
            host.feed(TestHosts.kinematicsPackage(CHECKSUMS, deltaTheta, 1));
            // lastProvider().get() reads the calibration built from the most recent package.
            KinematicsCalibration calibration = calibrations.lastProvider().get();
            assertTrue(calibration.isValidChecksum());
            assertEquals(CalibrationStatus.CALIBRATED, calibration.getStatus());
            assertArrayEquals(CHECKSUMS, calibration.getJointChecksum());
            assertArrayEquals(deltaTheta, calibration.getDeltaTheta());
            assertArrayEquals(TestHosts.UR5_ALPHA, calibration.getAlpha());

            // The same package fed while powered off gives an invalid checksum, so validity
            // depends on the robot mode at the moment of the feed.
            host.robotState().robotMode = RobotMode.POWER_OFF;
            host.feed(TestHosts.kinematicsPackage(CHECKSUMS, deltaTheta, 1));
            assertFalse(calibrations.lastProvider().get().isValidChecksum());

            // In IDLE mode with -1 in place of joint 3's checksum, the test expects an invalid
            // result, the case of a joint without its checksum.
            host.robotState().robotMode = RobotMode.IDLE;
            host.feed(TestHosts.kinematicsPackage(new int[] {1, 2, 3, -1, 5, 6}, deltaTheta, 1));
            assertFalse(calibrations.lastProvider().get().isValidChecksum());
        } finally {
            host.stop();
        }
    }

    @Test
    void baseToEndOfUr5() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            // Nominal calibration: zero delta theta and the unchanged UR5 d values.
            KinematicsCalibration nominal = calibration(host, new double[6], TestHosts.UR5_D, CHECKSUMS);

            // At zero the arm lies along -x: x = a2 + a3, y = -(d4 + d6), z = d1 - d5, tool turned
            // by 90 degrees about x.
            TestHosts.assertMatrix(new double[] {1, 0, 0, -0.81743, 0, 0, -1, -0.191, 0, 1, 0, -0.0038},
                    nominal.getBaseToEnd(new JointPositionVector(0, 0, 0, 0, 0, 0)));
            // Base turned by 90 degrees and the shoulder up: x = d4 + d6, y = -d5,
            // z = d1 - a2 - a3.
            double[] turnedAndUp = {0, 0, 1, 0.191, 0, 1, 0, -0.093, -1, 0, 0, 0.90663};
            // The 12 values form a 3x4 row-major matrix, with three rotation entries and then one
            // translation entry per row. In the turned pose, z = d1 - (a2 + a3) = 0.0892 + 0.81743
            // = 0.90663, where d1 = 0.0892 follows from the first pose's z = d1 - d5 = -0.0038
            // with d5 = 0.093.
            TestHosts.assertMatrix(turnedAndUp, nominal.getBaseToEnd(new JointPositionVector(Math.PI / 2, -Math.PI / 2, 0, 0, 0, 0)));

            // Delta theta is added to the joint angles.
            KinematicsCalibration offset = calibration(host, new double[] {Math.PI / 2, -Math.PI / 2, 0, 0, 0, 0}, TestHosts.UR5_D, CHECKSUMS);
            // At zero joint angles, this offset calibration must reproduce exactly the nominal
            // pose at (π/2, -π/2, 0, 0, 0, 0).
            TestHosts.assertMatrix(turnedAndUp, offset.getBaseToEnd(new JointPositionVector(0, 0, 0, 0, 0, 0)));
        } finally {
            host.stop();
        }
    }

    @Test
    void mergedChecksumAndChangeChecks() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            KinematicsCalibration calibration = calibration(host, new double[6], TestHosts.UR5_D, CHECKSUMS);

            // The six joint checksums merge into one int, 1786696704 for checksums 1 to 6. The
            // next check compares against the literal 0xEDB88320, which as a Java int is negative,
            // so the merge uses all 32 bits.
            assertEquals(1786696704, calibration.getMergedChecksum());
            // Zero words leave the remainder at zero; a final 1 bit brings in the polynomial.
            assertEquals(0xEDB88320, calibration(host, new double[6], TestHosts.UR5_D, new int[] {0, 0, 0, 0, 0, 1}).getMergedChecksum());

            // clone must give a separate object that is equal to the original, so the change
            // checks below compare values, not references.
            KinematicsCalibration copy = calibration.clone();
            assertNotSame(calibration, copy);
            assertEquals(calibration, copy);
            assertFalse(calibration.checksumChanged(copy));
            // Comparing with null reports a changed checksum, so a calibration with no earlier one
            // to compare against counts as changed.
            assertTrue(calibration.checksumChanged(null));
            assertFalse(calibration.changedDHParameters(copy));
            assertFalse(calibration.deltaThetaChanged(copy));

            // Clone UR5_D before editing it, because the array is shared test data that other
            // tests read.
            double[] d = TestHosts.UR5_D.clone();
            d[3] = 0.11;
            // other differs in all three compared parts at once: d[3], joint 2's delta theta, and
            // joint 5's checksum (6 becomes 7). Each of the three checks must therefore report a
            // change.
            KinematicsCalibration other = calibration(host, new double[] {0, 0, 0.001, 0, 0, 0}, d, new int[] {1, 2, 3, 4, 5, 7});
            assertTrue(calibration.checksumChanged(other));
            assertTrue(calibration.changedDHParameters(other));
            assertTrue(calibration.deltaThetaChanged(other));

            // The flag belongs to this object only: the clone keeps valid kinematics and still
            // returns 1786696704.
            calibration.setValidKinematics(false);
            assertEquals(0, calibration.getMergedChecksumIfValid());
            assertEquals(1786696704, copy.getMergedChecksumIfValid());
        } finally {
            host.stop();
        }
    }

    /**
     * A calibrated UR5 calibration from the host's KinematicsFactory, with the given delta theta,
     * d and joint checksums.
     */
    private static KinematicsCalibration calibration(Host host, double[] deltaTheta, double[] d, int[] checksums) {
        // Every calibration built here is CALIBRATED with a valid checksum, so only the given
        // arrays differ between them.
        return TestHosts.get(host, KinematicsFactory.class).createKinematicsCalibration(deltaTheta, TestHosts.UR5_A, d,
                TestHosts.UR5_ALPHA, checksums, CalibrationStatus.CALIBRATED, true);
    }
}
