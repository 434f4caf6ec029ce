/*
 * Chooses which foot geometry a base link gets for a given joint size, appearance and link.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

public interface JointHouseFootProvider {
    JointHouseFoot getFoot(JointSize jointSize, RobotAppearance robotAppearance, Link link);
}
