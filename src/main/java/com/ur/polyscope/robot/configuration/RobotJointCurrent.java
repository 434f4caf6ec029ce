/*
 * Maximum current of a joint by index; the tests query joints 0 and 5.
 */
package com.ur.polyscope.robot.configuration;

public interface RobotJointCurrent {

    double getJointMaxCurrent(int jointNum);
}
