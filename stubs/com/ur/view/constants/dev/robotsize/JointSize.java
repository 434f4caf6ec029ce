// Stand-in for the host program's constants: the joint sizes and their ids.
package com.ur.view.constants.dev.robotsize;

public enum JointSize {
    SIZE0(0),
    SIZE1(1),
    SIZE2(2),
    SIZE3(3),
    SIZE4(4),
    NULL(-1);

    private final int id;

    JointSize(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Gives NULL for an id that is not known.
     */
    public static JointSize byId(int id) {
        for (JointSize size : values()) {
            if (size.id == id) {
                return size;
            }
        }
        return NULL;
    }
}
