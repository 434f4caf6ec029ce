// Stand-in for the host program's controller interface: reads the payload of one type of robot
// state package.
package com.ur.polyscope.controllerinterface;

import com.ur.monitor.RobotState;
import com.ur.view.constants.comm.RobotStatePackageType;

import java.io.DataInput;
import java.io.IOException;

public interface RobotStatePackageConsumer {

    void initialize(RobotState robotState);

    RobotStatePackageType getPackageType();

    /**
     * Returns the number of bytes it read.
     */
    int consume(DataInput stream, int messageLength) throws IOException;
}
