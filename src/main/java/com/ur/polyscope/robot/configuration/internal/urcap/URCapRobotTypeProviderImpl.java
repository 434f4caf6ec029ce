/*
 * Translates the robot type reported by the identification provider into the URCap API's robot
 * type enum. It queries the provider anew on every call rather than keeping a result.
 */
package com.ur.polyscope.robot.configuration.internal.urcap;

import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.polyscope.robot.configuration.urcap.URCapRobotTypeProvider;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.view.constants.dev.robotsize.RobotType;

import javax.inject.Inject;

public class URCapRobotTypeProviderImpl implements URCapRobotTypeProvider {
    private RobotTypeIdentificationProvider robotTypeIdentificationProvider;

    @Inject
    public URCapRobotTypeProviderImpl(RobotTypeIdentificationProvider robotTypeIdentificationProvider) {
        this.robotTypeIdentificationProvider = robotTypeIdentificationProvider;
    }

    @Override
    public RobotModel.RobotType getRobotType() {
        RobotType robotType = robotTypeIdentificationProvider.getRobotTypeIdentification().robotType();
        RobotModel.RobotType result;
        // Each API value is chosen case by case, not looked up by name, so adding an internal type
        // does not change the result on its own.
        switch (robotType) {
            case UR3:
                result = RobotModel.RobotType.UR3;
                break;
            case UR5:
                result = RobotModel.RobotType.UR5;
                break;
            case UR10:
                result = RobotModel.RobotType.UR10;
                break;
            case UR16:
                result = RobotModel.RobotType.UR16;
                break;
            // Any internal type other than UR3, UR5, UR10 and UR16 is reported as UNKNOWN instead
            // of failing.
            default:
                result = RobotModel.RobotType.UNKNOWN;
        }
        return result;
    }
}
