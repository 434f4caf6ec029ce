// Stand-in for the host program's monitor API: the six joint angles of the arm, in radians.
package com.ur.monitor.model;

public class JointPositionVector {
    private final double[] joints;

    public JointPositionVector(double... joints) {
        this.joints = joints.clone();
    }

    public double getJoint(int i) {
        return joints[i];
    }

    /**
     * A part of the arm that moves with one joint's angle.
     */
    public interface LinkTransform {

        void acceptCoordinateTransformation(double theta);
    }
}
