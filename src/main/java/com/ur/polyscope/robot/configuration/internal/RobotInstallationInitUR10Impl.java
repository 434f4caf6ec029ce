/*
 * Supplies joint position, speed and acceleration limits plus scalar defaults for the UR10 type.
 * Position limits are symmetric, with the minimum built by negating the stored maximum. Position
 * and acceleration limits equal the undefined-type class's values, while max speeds, zoom factor
 * 5.0 and Y factor 0.2 differ.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotInstallationInit;

public class RobotInstallationInitUR10Impl extends RobotTypeSupportUR10 implements RobotInstallationInit
{

    private static final double JOINT_POSITION_DEFAULT[] = new double[] {
            6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586
    };
    /**
     * Only the first entry is read, as the margin added to PI for joints three to six.
     */
    private static final double JOINT_SPEED_DEFAULT[] = new double[] {
            0.2, 0.2, 0.2, 0.2, 0.2, 0.2
    };
    private static final double JOINT_ACCELERATION_LIMIT_DEFAULT[] = new double[] {
            2292.0, 2292.0, 2292.0, 2292.0, 2292.0, 2292.0
    };
    /**
     * Entries for the last four joints are Math.PI + 0.2, about 3.3416. JOINT_SPEED_DEFAULT must
     * stay declared above this array, because static fields initialize in textual order.
     */
    private static final double JOINT_MAX_SPEED[] = new double[] {
            2.2943951023931954,
            2.2943951023931954,
            Math.PI+JOINT_SPEED_DEFAULT[0],
            Math.PI+JOINT_SPEED_DEFAULT[0],
            Math.PI+JOINT_SPEED_DEFAULT[0],
            Math.PI+JOINT_SPEED_DEFAULT[0]
    };

    @Override
    public double[] getNoDefaultInstallationFileMinJointPosition() {
        // Fresh array on each call holding the negated maxima, for example -6.335545185179586 for
        // every joint.
        double tmp[] = new double[6];
        for (int i=0; i<JOINT_POSITION_DEFAULT.length; i++) {
            tmp[i] = -1.0*JOINT_POSITION_DEFAULT[i];
        }
        return tmp;
    }

    @Override
    public double[] getNoDefaultInstallationFileMaxJointPosition() {
        return JOINT_POSITION_DEFAULT;
    }

    @Override
    public double[] getNoDefaultInstallationFileMaxJointSpeed() {
        return JOINT_MAX_SPEED;
    }

    @Override
    public double[] getNoDefaultInstallationFileMaxJointAcceleration() {
        return JOINT_ACCELERATION_LIMIT_DEFAULT;
    }

    public double getDesiredZoomFactor() {
        return 5.0;
    }

    public double getYFactor() {
        return 0.2;
    }

    @Override
    public double getAJointDefault() {
        return 1.3962634015954636;
    }

    @Override
    public double getVJointDefault() {
        return 1.0471975511965976;
    }
}
