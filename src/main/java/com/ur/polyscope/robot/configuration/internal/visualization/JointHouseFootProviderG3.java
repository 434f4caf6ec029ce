/*
 * Picks the G3 foot by robot size, asking the identification provider on every call. Small robots
 * get the UR3 foot and all others the UR5/UR10 foot, both built with the caller's size, appearance
 * and link.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

import javax.inject.Inject;

public class JointHouseFootProviderG3 implements JointHouseFootProvider {
    private RobotIdentificationProvider robotIdentificationProvider;

    @Inject
    public JointHouseFootProviderG3(RobotIdentificationProvider robotIdentificationProvider) {
        this.robotIdentificationProvider = robotIdentificationProvider;
    }

    @Override
    public JointHouseFoot getFoot(JointSize jointSize, RobotAppearance robotAppearance, Link link) {
        if(robotIdentificationProvider.isSmallRobot()) {
            return new JointHouseFootUR3G3(jointSize, robotAppearance, link);
        } else {
            return new JointHouseFootUR5UR10G3(jointSize, robotAppearance, link);
        }
    }
}
