/*
 * Reports the UR16 type as text: getTypeAsString returns RobotType.UR16.name(), the constant's
 * declared name.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.view.constants.dev.robotsize.RobotType;

public class RobotIDUR16Impl extends RobotTypeSupportUR16 implements RobotID
{

    RobotType robotType = RobotType.UR16;

    public String getTypeAsString(){
        return robotType.name();
    }
}
