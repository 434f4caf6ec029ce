// Stand-in for the host program's constants: the kinematics calibration status the controller
// sends.
package com.ur.view.constants.dev;

public enum CalibrationStatus {
    NOT_CALIBRATED(0),
    CALIBRATED(1);

    private final int id;

    CalibrationStatus(int id) {
        this.id = id;
    }

    /**
     * Gives null for an id that is not known.
     */
    public static CalibrationStatus byId(int id) {
        for (CalibrationStatus status : values()) {
            if (status.id == id) {
                return status;
            }
        }
        return null;
    }
}
