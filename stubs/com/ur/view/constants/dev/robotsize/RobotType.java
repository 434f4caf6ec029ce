// Stand-in for the host program's constants: the robot types and their ids.
package com.ur.view.constants.dev.robotsize;

public enum RobotType {
    UNDEFINED(0),
    UR3(3),
    UR5(5),
    UR10(10),
    UR16(16);

    private final int id;

    RobotType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
