/*
 * Publishes DH parameters built from raw a, d and alpha arrays through the inherited broadcaster,
 * with every joint's theta offset set to zero.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;

import javax.inject.Singleton;

@Singleton
@Source(DHParameters.class)
public class DHParametersModelSource extends ModelSource<DHParameters> {

    public void emit(double[] dhA, double[] dhD, double[] dhAlpha) {
        broadcaster.next(new DHParametersImpl(dhA, dhD, dhAlpha));
    }
}
