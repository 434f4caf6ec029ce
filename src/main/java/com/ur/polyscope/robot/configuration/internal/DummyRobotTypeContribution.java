/*
 * A RobotTypeContribution that claims no robot. It gives no joint ids, returns -1 whatever
 * controller value is passed in, rejects every robot type id and is not allowed on G3.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;

public class DummyRobotTypeContribution implements RobotTypeContribution {
    @Override
    public int[] getJointIdsForRobotType() {
        return new int[0];
    }

    @Override
    public int getRobotTypeIdFromController(int robotTypeFromController) {
        return -1;
    }

    @Override
    public boolean supportsRobotType(int robotTypeId) {
        return false;
    }

    @Override
    public boolean isAllowedOnG3() {
        return false;
    }


}
