/*
 * Wraps the decoded joint arrays and defaults in a new JointConfiguration, whose constructor
 * copies the arrays, and publishes it through the inherited broadcaster to subscribers of the
 * JointConfiguration source.
 */
package com.ur.polyscope.robot.configuration.internal.joint;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;

import javax.inject.Singleton;

@Singleton
@Source(JointConfiguration.class)
public class JointConfigurationModelSource extends ModelSource<JointConfiguration> {

    public void emit(double[] jointMinLimit, double[] jointMaxLimit, double[] jointMaxSpeed, double[] jointMaxAccel, double vJointDefault, double aJointDefault) {

        broadcaster.next(new JointConfiguration(jointMinLimit, jointMaxLimit, jointMaxSpeed , jointMaxAccel, vJointDefault, aJointDefault));
    }
}
