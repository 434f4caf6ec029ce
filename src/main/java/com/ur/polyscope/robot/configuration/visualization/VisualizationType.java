/*
 * Marks whether the arm is drawn as the real robot or as a ghost; isReal is true only for REAL.
 */
package com.ur.polyscope.robot.configuration.visualization;

public enum VisualizationType {
    REAL(true),
    GHOST(false);

    private final boolean real;

    VisualizationType(boolean real) {
        this.real = real;
    }

    public boolean isReal() {
        return real;
    }
}
