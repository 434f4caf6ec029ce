// Stand-in for the host program's monitor API: the six joints, base first.
package com.ur.monitor.model;

public enum JointType {
    BASE,
    SHOULDER,
    ELBOW,
    WRIST1,
    WRIST2,
    WRIST3;

    public int getJointNumber() {
        return ordinal();
    }
}
