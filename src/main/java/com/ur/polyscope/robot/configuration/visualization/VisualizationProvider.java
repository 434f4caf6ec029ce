package com.ur.polyscope.robot.configuration.visualization;

import com.ur.monitor.model.JointPositionVector;

import javax.media.j3d.TransformGroup;

/**
 * Builds the arm's links in a 3D scene graph.
 */
public interface VisualizationProvider {

    boolean isReady();

    JointPositionVector.LinkTransform[] initializeRobotLinks(TransformGroup armBase, RobotAppearance robotAppearance, VisualizationType visualizationType);
}
