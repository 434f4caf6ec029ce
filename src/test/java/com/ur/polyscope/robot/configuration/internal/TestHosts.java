package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;

import host.Host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix4d;

/**
 * Starts the host with the settings a test needs, and builds controller packages as the
 * controller sends them.
 */
final class TestHosts {
    static final double[] UR5_A = {0.0, -0.425, -0.39243, 0.0, 0.0, 0.0};
    static final double[] UR5_D = {0.0892, 0.0, 0.0, 0.109, 0.093, 0.082};
    static final double[] UR5_ALPHA = {Math.PI / 2, 0.0, 0.0, Math.PI / 2, -Math.PI / 2, 0.0};

    private TestHosts() {
    }

    /**
     * Starts the host for a robot type number (null: unset) and a generation (null: unset).
     */
    static Host start(Integer robotType, String generation) throws Exception {
        set("polyscope.robottype", robotType == null ? null : robotType.toString());
        set("polyscope.generation", generation);
        try {
            Host host = Host.start();
            host.injector().getInstance(RobotIdentification.class);
            return host;
        } finally {
            System.clearProperty("polyscope.robottype");
            System.clearProperty("polyscope.generation");
        }
    }

    private static void set(String name, String value) {
        if (value != null) {
            System.setProperty(name, value);
        }
    }

    static <T> T get(Host host, Class<T> type) {
        return host.injector().getInstance(type);
    }

    static <T> T get(Host host, TypeLiteral<T> type) {
        return host.injector().getInstance(Key.get(type));
    }

    /**
     * A CONFIGURATION_DATA package: each joint limit pair, speed and acceleration pair, the joint
     * and tool defaults and the DH parameters, then the 64 bytes the consumer skips or ignores.
     */
    static ByteArrayInputStream configurationPackage(double[] minLimit, double[] maxLimit, double[] speed, double[] acceleration,
                                                     double[] jointAndToolDefaults, double[] a, double[] d, double[] alpha) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(payload);
        for (int i = 0; i < 6; i++) {
            out.writeDouble(minLimit[i]);
            out.writeDouble(maxLimit[i]);
        }
        for (int i = 0; i < 6; i++) {
            out.writeDouble(speed[i]);
            out.writeDouble(acceleration[i]);
        }
        writeDoubles(out, jointAndToolDefaults);
        writeDoubles(out, a);
        writeDoubles(out, d);
        writeDoubles(out, alpha);
        out.write(new byte[64]);
        return frame(6, payload.toByteArray());
    }

    static ByteArrayInputStream dhPackage(double[] a, double[] d, double[] alpha) throws IOException {
        double[] six = new double[6];
        return configurationPackage(six, six, six, six, new double[5], a, d, alpha);
    }

    /**
     * A KINEMATICS_INFO package: six joint checksums, delta theta, a, d, alpha and the
     * calibration status.
     */
    static ByteArrayInputStream kinematicsPackage(int[] checksums, double[] deltaTheta, int status) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(payload);
        for (int checksum : checksums) {
            out.writeInt(checksum);
        }
        writeDoubles(out, deltaTheta);
        writeDoubles(out, UR5_A);
        writeDoubles(out, UR5_D);
        writeDoubles(out, UR5_ALPHA);
        out.writeInt(status);
        return frame(5, payload.toByteArray());
    }

    /**
     * Compares the first rows of a transform, row by row, with the expected values.
     */
    static void assertMatrix(double[] expectedRows, Transform3D actual) {
        Matrix4d matrix = new Matrix4d();
        actual.get(matrix);
        for (int i = 0; i < expectedRows.length; i++) {
            assertEquals(expectedRows[i], matrix.getElement(i / 4, i % 4), 1e-9, "element " + i);
        }
    }

    private static void writeDoubles(DataOutputStream out, double[] values) throws IOException {
        for (double value : values) {
            out.writeDouble(value);
        }
    }

    private static ByteArrayInputStream frame(int type, byte[] payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(payload.length + 5);
        out.writeByte(type);
        out.write(payload);
        return new ByteArrayInputStream(bytes.toByteArray());
    }
}
