// Stand-in for the host program's constants: the types of the controller's robot state packages.
package com.ur.view.constants.comm;

public enum RobotStatePackageType {
    KINEMATICS_INFO(5),
    CONFIGURATION_DATA(6);

    private final int id;

    RobotStatePackageType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
