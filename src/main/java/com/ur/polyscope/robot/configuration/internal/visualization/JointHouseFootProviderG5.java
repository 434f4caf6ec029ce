/*
 * Returns a new G5 foot for every request without consulting robot identification, passing the
 * size, appearance and link straight to its constructor.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.view.constants.dev.robotsize.JointSize;

public class JointHouseFootProviderG5 implements JointHouseFootProvider {
    @Override
    public JointHouseFoot getFoot(JointSize jointSize, RobotAppearance robotAppearance, Link link) {
        return new JointHouseFootG5(jointSize, robotAppearance, link);
    }
}
