/*
 * Answers joint limit, speed and acceleration queries from the current JointConfiguration. It
 * starts from the installation-init defaults and is replaced whole each time the controller
 * publishes a new one through the subscribed recipe. Every getter except
 * infiniteRevolutionsForWrist3 first calls checkIfDataFromControllerReceived, which logs a single
 * warning the first time any value is read before controller data has arrived; that getter still
 * returns the default. Speed without tolerances is derived by subtracting the per-joint speed
 * tolerances from the current maximum speeds.
 */
package com.ur.polyscope.robot.configuration.internal.joint;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.JointType;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.RobotInstallationInit;
import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.joint.JointTolerances;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JointConfigurationSettingsImpl implements JointConfigurationSettings {
    private final JointTolerances jointTolerances;
    private RobotTool robotTool;
    private RobotInstallationInit robotInstallationInit;
    /**
     * This all-zero placeholder is overwritten by setInitialValues in the constructor before any
     * getter can run.
     */
    private JointConfiguration jointConfiguration = new JointConfiguration(
            new double[6],
            new double[6],
            new double[6],
            new double[6],
            0.0,
            0.0);
    /**
     * Set to true by the subscriber and never reset.
     */
    private boolean configurationDataReceived = false;
    /**
     * Once true, no further warnings are logged, for this getter or any other.
     */
    private boolean dataReceivedCheckAlreadyPerformed;
    private static final Logger LOG = LogFactory.createLogger(JointConfigurationSettings.class);

    @Inject
    public JointConfigurationSettingsImpl(RobotConfigurationProvider robot,
                                          JointTolerances jointTolerances,
                                          @Source(JointConfiguration.class) Recipe<JointConfiguration> jointConfigurationRecipe) {

        // robotInstallationInit must be assigned before setInitialValues reads it.
        robotTool = robot.getRobotTool();
        robotInstallationInit = robot.getRobotInstallationInit();
        this.jointTolerances = jointTolerances;

        // Defaults are set before subscribing, so a configuration delivered to the consumer
        // replaces the defaults rather than being replaced by them.
        setInitialValues();

        jointConfigurationRecipe
                .subscribe(new Consumer<JointConfiguration>() {
                    @Override
                    public void accept(JointConfiguration jointConfiguration) {
                        // Each getter dereferences this field once, so one call always reads from
                        // a single snapshot.
                        JointConfigurationSettingsImpl.this.jointConfiguration = jointConfiguration;
                        configurationDataReceived = true;
                    }
                });

    }

    @Override
    public double getMaximumJointLimit(JointType jointType) {
        // The string only labels the warning message; it is not used to look anything up.
        checkIfDataFromControllerReceived("joint_max_limit_for_jointType");

        return jointConfiguration.getMaximumJointLimit(jointType);
    }

    @Override
    public double getMinimumJointLimit(JointType jointType) {
        checkIfDataFromControllerReceived("joint_min_limit_for_jointType");

        return jointConfiguration.getMinimumJointLimit(jointType);
    }

    @Override
    public double[] getJointMinLimit() {
        checkIfDataFromControllerReceived("joint_min_limit");

        return jointConfiguration.getJointMinLimit();
    }

    @Override
    public double[] getJointMaxLimit() {
        checkIfDataFromControllerReceived("joint_max_limit");

        return jointConfiguration.getJointMaxLimit();
    }

    @Override
    public double[] getJointMaxSpeed() {
        checkIfDataFromControllerReceived("joint_max_speed");

        return jointConfiguration.getJointMaxSpeed();
    }

    @Override
    public double[] getJointMaxAcceleration() {
        checkIfDataFromControllerReceived("joint_max_accel");

        return jointConfiguration.getJointMaxAccel();
    }

    @Override
    public double getVJointDefault() {
        checkIfDataFromControllerReceived("v_joint_default");

        return jointConfiguration.getvJointDefault();
    }

    @Override
    public double getAJointDefault() {
        checkIfDataFromControllerReceived("a_joint_default");

        return jointConfiguration.getaJointDefault();
    }

    @Override
    public double[] getJointMaxSpeedWithoutTolerances() {
        checkIfDataFromControllerReceived("joint_max_speed");
        // The result has six entries; e.g. a max speed of 3.2 with a tolerance of 0.05 gives 3.15
        // for that joint. The tolerance array must hold at least six values.
        double [] jointMaxSpeedWithoutTolerances = new double[6];
        double [] jointSpeedTolerances = jointTolerances.getJointSpeedTolerances();
        double [] jointMaxSpeed = jointConfiguration.getJointMaxSpeed();
        for (int i = 0; i < 6; i++) {
            jointMaxSpeedWithoutTolerances[i]=jointMaxSpeed[i] - jointSpeedTolerances[i];
        }
        return jointMaxSpeedWithoutTolerances;
    }

    @Override
    public boolean infiniteRevolutionsForWrist3() {
        // The value comes from the robot tool, not from controller data, so no received check is
        // made.
        return robotTool.isInfiniteRevolutionsWrist3Allowed();
    }

    private void setInitialValues() {
        double[] jointMinLimit = robotInstallationInit.getNoDefaultInstallationFileMinJointPosition();
        double[] jointMaxLimit = robotInstallationInit.getNoDefaultInstallationFileMaxJointPosition();
        double[] jointMaxSpeed = robotInstallationInit.getNoDefaultInstallationFileMaxJointSpeed();
        double[] jointMaxAccel = robotInstallationInit.getNoDefaultInstallationFileMaxJointAcceleration();
        double vJointDefault = robotInstallationInit.getVJointDefault();
        double aJointDefault = robotInstallationInit.getAJointDefault();

        jointConfiguration = new JointConfiguration(jointMinLimit, jointMaxLimit, jointMaxSpeed, jointMaxAccel, vJointDefault, aJointDefault);
    }


    // This method is used in all of the public configuration report methods
    // to check if the robot actually has sent data from the controller, and
    // is therefore set with proper configuration values, or if its default values are being used

    private void checkIfDataFromControllerReceived(Object dataToLookup) {
        // Only the first early read across all getters is reported; e.g. calling getVJointDefault
        // before any data logs "...default = v_joint_default", and later early reads log nothing.
        if (!configurationDataReceived && !dataReceivedCheckAlreadyPerformed) {
            dataReceivedCheckAlreadyPerformed = true;

            LOG.warn("Method used before correct value has been received from controller, returning default = " + dataToLookup);
            LOG.warn("Ignoring any future reports of error");
        }
    }
}
