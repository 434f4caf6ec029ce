/*
 * Decodes a kinematics-info package from the robot state stream into a KinematicsCalibrationImpl
 * and emits it through KinematicCalibrationModelSource. initialize must run before consume,
 * because consume reads the robot mode from the stored RobotState to decide checksum validity.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.view.constants.comm.RobotStatePackageType;
import com.ur.view.constants.dev.CalibrationStatus;

import java.io.DataInput;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KinematicsInfoPackageConsumer implements RobotStatePackageConsumer {

    /**
     * 6 ints (24 bytes) + 24 doubles (192 bytes) + 1 int (4 bytes) = 220, exactly the bytes
     * consume reads.
     */
    private static final int SIZE_IN_BYTES = 220;
    private RobotState robotState;

    private final KinematicCalibrationModelSource kinematicCalibrationModelSource;

    @Inject
    public KinematicsInfoPackageConsumer(KinematicCalibrationModelSource kinematicCalibrationModelSource) {
        this.kinematicCalibrationModelSource = kinematicCalibrationModelSource;
    }

    @Override
    public RobotStatePackageType getPackageType() {
        return RobotStatePackageType.KINEMATICS_INFO;
    }

    /**
     * The field order on the stream is fixed: all six checksums, then deltaTheta, a, d and alpha
     * in blocks of six, then the status id. messageLength is not used, and the fixed size is
     * returned whatever its value.
     */
    @Override
    public int consume(DataInput stream, int messageLength) throws IOException {
        int[] jointChecksum = new int[6]; // checksums of kinematic calibration parameters for each joint
        double[] deltaTheta = new double[6];
        double[] a = new double[6];
        double[] d = new double[6];
        double[] alpha = new double[6];

        for (int x = 0; x < 6; x++) {
            jointChecksum[x] = stream.readInt();
        }
        for (int x = 0; x < 6; x++) {
            deltaTheta[x] = stream.readDouble();
        }
        for (int x = 0; x < 6; x++) {
            a[x] = stream.readDouble();
        }
        for (int x = 0; x < 6; x++) {
            d[x] = stream.readDouble();
        }
        for (int x = 0; x < 6; x++) {
            alpha[x] = stream.readDouble();
        }
        int calibrationStatus = stream.readInt();
        KinematicsCalibration calibration = new KinematicsCalibrationImpl(deltaTheta, a, d, alpha, jointChecksum, CalibrationStatus.byId(calibrationStatus), robotState.robotMode);
        kinematicCalibrationModelSource.emit(calibration);
        return SIZE_IN_BYTES;
    }

    @Override
    public void initialize(RobotState robotState) {
        this.robotState = robotState;
    }
}
