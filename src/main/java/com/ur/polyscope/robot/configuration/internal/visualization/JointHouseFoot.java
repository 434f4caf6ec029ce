package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.media.j3d.Node;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

/**
 * Joint house foot geometry model
 */
abstract class JointHouseFoot extends TransformGroup {
    /**
     * Pick out the geometry of a type of foot, and the necessary transforms
     */
    abstract void createGeometry(JointSize size, RobotAppearance robotAppearance, Link link, double cylinderHeight);

    /**
     * Sets the foot cylinder height for a size. The G5 constructor reads this height, so the super
     * constructor must have set it first.
     */
    abstract void setHeight(JointSize size);

    abstract void setLinkTransform(Link link);

    abstract void addNode(Node node, Transform3D transform);

    /**
     * Vertical distance from the link origin down to the foot base, also used to place the power
     * cable.
     */
    abstract double getFootBaseYOffset();

    abstract JointSize getJointSize();

    /**
     * Per-size shift of the power cable along the foot, in metres.
     */
    abstract float getXoffsetFootCable(JointSize size);
}
