/*
 * Publishes whole KinematicsCalibration objects through the inherited broadcaster; emit is
 * package-private and is called by KinematicsInfoPackageConsumer after decoding.
 */
package com.ur.polyscope.robot.configuration.internal.kinematics;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;

import javax.inject.Singleton;

@Singleton
@Source(KinematicsCalibration.class)
public class KinematicCalibrationModelSource extends ModelSource<KinematicsCalibration> {
    void emit(KinematicsCalibration calibration) {
        broadcaster.next(calibration);
    }
}
