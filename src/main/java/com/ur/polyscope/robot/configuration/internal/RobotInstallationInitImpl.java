/*
 * Supplies six-joint position, speed and acceleration limits plus scalar defaults for the
 * undefined robot type. Position limits are symmetric: the maximum array is returned as stored,
 * and the minimum is its negation. Zoom and Y factor are both 0.0.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotInstallationInit;

public class RobotInstallationInitImpl extends RobotTypeSupportUndefined implements RobotInstallationInit {

    // No file default constants
    private static final double JOINT_POSITION_DEFAULT[] = new double[] {
            6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586, 6.335545185179586
    };

    // No file default constants
    private static final double JOINT_ACCELERATION_LIMIT_DEFAULT[] = new double[] {
            2292.0, 2292.0, 2292.0, 2292.0, 2292.0, 2292.0
    };

    // PI/2 (90 deg) for every joint
    private static final double JOINT_MAX_SPEED[] = new double[] {
            1.5707963267948966,
            1.5707963267948966,
            1.5707963267948966,
            1.5707963267948966,
            1.5707963267948966,
            1.5707963267948966
    };

    /**
     * Builds a fresh array on each call by negating each stored maximum, so 6.335545185179586
     * becomes -6.335545185179586. The loop runs over the default table's length, which must stay
     * at most 6 to fit the array.
     */
    @Override
    public double[] getNoDefaultInstallationFileMinJointPosition() {
        double tmp[] = new double[6];
        for (int i=0; i<JOINT_POSITION_DEFAULT.length; i++) {
            tmp[i] = -1.0*JOINT_POSITION_DEFAULT[i];
        }
        return tmp;
    }

    /**
     * Returns the stored array itself, which every caller shares and which is also the source the
     * minimum negates.
     */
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
        return 0.0;
    }

    public double getYFactor() {
        return 0.0;
    }

    /**
     * The acceleration and speed defaults here equal the UR10 class's values.
     */
    @Override
    public double getAJointDefault() {
        return 1.3962634015954636;
    }

    @Override
    public double getVJointDefault() {
        return 1.0471975511965976;
    }
}
