/*
 * Decodes one configuration-data package from the controller's binary stream into joint limits,
 * joint and tool defaults and DH parameters, then hands each group to its model source. The method
 * consume reads fields in a fixed order and returns how many bytes it advanced. Every read, every
 * emit and the setting of the received flag happen under one lock, so two packages never
 * interleave. The flag is volatile, so another thread can poll
 * configurationDataNotReceivedFromController after the first package has been consumed.
 */
package com.ur.polyscope.robot.configuration.internal.controller;

import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;
import com.ur.polyscope.robot.configuration.controller.ConfigurationState;
import com.ur.polyscope.robot.configuration.internal.joint.JointConfigurationModelSource;
import com.ur.polyscope.robot.configuration.internal.kinematics.DHParametersModelSource;
import com.ur.polyscope.robot.configuration.internal.tool.ToolConfigurationModelSource;
import com.ur.view.constants.comm.RobotStatePackageType;

import java.io.DataInput;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Consumes configuration data packages received from the controller.
 */
@Singleton
public class ConfigurationDataPackageConsumer implements RobotStatePackageConsumer, ConfigurationState {

    private final Object sync = new Object();
    private ToolConfigurationModelSource toolConfigurationModelSource;
    private JointConfigurationModelSource jointConfigurationModelSource;
    private DHParametersModelSource dhParametersModelSource;
    /**
     * Written only inside the lock in consume and never reset, so once it is true it stays true
     * for the life of this singleton.
     */
    private volatile boolean configurationDataReceived;
    private static final Logger LOG = LogFactory.createLogger(ConfigurationDataPackageConsumer.class);

    @Inject
    public ConfigurationDataPackageConsumer(ToolConfigurationModelSource toolConfigurationModelSource,
            JointConfigurationModelSource jointConfigurationModelSource,
            DHParametersModelSource dhParametersModelSource) {
        this.toolConfigurationModelSource = toolConfigurationModelSource;
        this.jointConfigurationModelSource = jointConfigurationModelSource;
        this.dhParametersModelSource = dhParametersModelSource;
    }

    @Override
    public void initialize(RobotState robotStateToEditHere) {
        /* Intended: No operation */
    }

    @Override
    public RobotStatePackageType getPackageType() {
        return RobotStatePackageType.CONFIGURATION_DATA;
    }

    @Override
    public int consume(DataInput stream, int messageLength) throws IOException {
        // The returned offset counts every byte read or skipped: 96 + 96 + 16 + 24 + 192 + 16 = 440.
        int messageOffset = 0;
        synchronized (sync) {
            double[] jointMinLimit = new double[6];
            double[] jointMaxLimit = new double[6];
            double[] jointMaxSpeed = new double[6];
            double[] jointMaxAccel = new double[6];
            // The stream interleaves the two limits per joint (min0, max0, min1, max1, ...), so
            // both arrays fill in one pass; the next loop does the same for speed and
            // acceleration.
            for (int i = 0; i < 6; ++i) {
                jointMinLimit[i] = stream.readDouble();
                jointMaxLimit[i] = stream.readDouble();
            }
            messageOffset += 6 * 2 * 8;

            for (int i = 0; i < 6; ++i) {
                jointMaxSpeed[i] = stream.readDouble();
                jointMaxAccel[i] = stream.readDouble();
            }
            messageOffset += 6 * 2 * 8;

            double vJointDefault = stream.readDouble();
            double aJointDefault = stream.readDouble();
            messageOffset += 16;

            double vToolDefault = stream.readDouble();
            double aToolDefault = stream.readDouble();
            double eqradius = stream.readDouble();
            messageOffset += 24;

            double[] dhA = read6Doubles(stream);
            double[] dhD = read6Doubles(stream);
            double[] dhAlpha = read6Doubles(stream);
            // After the three DH arrays come 48 bytes, two groups of six 4-byte values, which are
            // skipped unread.
            stream.skipBytes(4 * 6 * 2);
            // 144 bytes of DH doubles plus the 48 skipped bytes gives 192.
            messageOffset += 3 * 6 * 8 + 6 * 4 * 2;

            // These 8 skipped bytes are not added here; the 16 added below covers them together
            // with the int and the next 4 skipped bytes.
            stream.skipBytes(2 * 4);

            stream.readInt();
            stream.skipBytes(4);
            messageOffset += 4 * 4;

            // Emits run with the lock held and only after the whole package is read, so a listener
            // never sees values from a half-read package; tool, joint and DH data are emitted in
            // that order.
            toolConfigurationModelSource.emit(vToolDefault, aToolDefault, eqradius);
            jointConfigurationModelSource.emit(jointMinLimit, jointMaxLimit, jointMaxSpeed, jointMaxAccel,
                    vJointDefault, aJointDefault);
            dhParametersModelSource.emit(dhA, dhD, dhAlpha);

            // Set only after all three emits, so a reader that sees true knows every model source
            // has been emitted to at least once.
            configurationDataReceived = true;
        }

        LOG.info("Received Configuration Data from Controller");

        return messageOffset;
    }

    /**
     * Reads the volatile flag without taking the lock.
     */
    public boolean configurationDataNotReceivedFromController() {
        return !configurationDataReceived;
    }

    /**
     * Reads six consecutive 8-byte doubles, 48 bytes in all, into a new array; an IOException from
     * the stream propagates to consume.
     */
    private static double[] read6Doubles(DataInput stream) throws IOException {
        double[] result = new double[6];
        for (int i = 0; i < 6; i++) {
            result[i] = stream.readDouble();
        }

        return result;
    }
}
