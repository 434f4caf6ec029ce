package com.ur.polyscope.robot.configuration.visualization;

import javax.media.j3d.Appearance;

/**
 * The materials of the arm, handed in by the caller that draws it.
 */
public interface RobotAppearance {

    Appearance metalAppearance();

    Appearance bluePlasticAppearance();
}
