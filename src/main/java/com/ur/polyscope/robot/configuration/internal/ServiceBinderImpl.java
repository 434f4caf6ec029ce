/*
 * Registers this package's configuration services with the injection framework: interfaces are
 * mapped to implementation classes, providers, fixed instances or extension-point contributions,
 * and a few classes are marked for static injection. All registration happens in bind, which runs
 * straight through with no state other than the binder itself; load does nothing. Two choices are
 * made at bind time: the robot-type loop turns every RobotType constant except UNDEFINED into its
 * own identifier contribution, and the polyscope.generation system property picks between the G3
 * and G5 visualization providers. Several implementation classes serve more than one interface, so
 * changing one affects every registration that names it.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.google.inject.TypeLiteral;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.robot.configuration.RobotBundleRemover;
import com.ur.polyscope.robot.configuration.RobotChecksum;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.RobotDh;
import com.ur.polyscope.robot.configuration.RobotDraw3D;
import com.ur.polyscope.robot.configuration.RobotID;
import com.ur.polyscope.robot.configuration.RobotInstallationInit;
import com.ur.polyscope.robot.configuration.RobotJointCurrent;
import com.ur.polyscope.robot.configuration.RobotPayload;
import com.ur.polyscope.robot.configuration.RobotTool;
import com.ur.polyscope.robot.configuration.contribution.JointSizeContribution;
import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;
import com.ur.polyscope.robot.configuration.controller.ConfigurationState;
import com.ur.polyscope.robot.configuration.internal.controller.ConfigurationDataPackageConsumer;
import com.ur.polyscope.robot.configuration.internal.impl.TextResourceImpl;
import com.ur.polyscope.robot.configuration.internal.joint.JointConfiguration;
import com.ur.polyscope.robot.configuration.internal.joint.JointConfigurationModelSource;
import com.ur.polyscope.robot.configuration.internal.joint.JointConfigurationProviderImpl;
import com.ur.polyscope.robot.configuration.internal.joint.JointConfigurationSettingsImpl;
import com.ur.polyscope.robot.configuration.internal.kinematics.DHParametersModelSource;
import com.ur.polyscope.robot.configuration.internal.kinematics.KinematicCalibrationModelSource;
import com.ur.polyscope.robot.configuration.internal.kinematics.KinematicsFactoryImpl;
import com.ur.polyscope.robot.configuration.internal.kinematics.KinematicsInfoPackageConsumer;
import com.ur.polyscope.robot.configuration.internal.robotidentification.GetRobotIdentificationAction;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotIdentificationImpl;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotIdentificationProviderImpl;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentifierImpl;
import com.ur.polyscope.robot.configuration.internal.tool.ToolConfiguration;
import com.ur.polyscope.robot.configuration.internal.tool.ToolConfigurationModelSource;
import com.ur.polyscope.robot.configuration.internal.tool.ToolConfigurationSettingsImpl;
import com.ur.polyscope.robot.configuration.internal.urcap.URCapRobotTypeProviderImpl;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouse;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootG5;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProvider;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProviderG3;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProviderG5;
import com.ur.polyscope.robot.configuration.internal.visualization.Link;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProvider;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProviderG3;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProviderG5;
import com.ur.polyscope.robot.configuration.internal.visualization.VisualizationProviderImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationProvider;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.joint.JointTolerances;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.robot.configuration.robotidentification.RobotTypeIdentifier;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.robot.configuration.urcap.URCapRobotTypeProvider;
import com.ur.polyscope.robot.configuration.visualization.VisualizationProvider;
import com.ur.view.constants.dev.robotsize.RobotType;

public class ServiceBinderImpl implements ServicesBinder {

    /**
     * The builder phase is left empty, so every service of this package must be registered in bind
     * below.
     */
    public void load(Builder loader) {
    }

    public void bind(Binder binder) {

        // Asks the binder to inject the static members of these four classes; none of them is
        // bound to an interface here.
        binder.requestStaticBinding(Link.class);
        binder.requestStaticBinding(JointHouse.class);
        binder.requestStaticBinding(JointHouseFootG5.class);
        binder.requestStaticBinding(RobotIdentificationImpl.class);

        // RobotConfigurationProvider resolves to a single implementation class, unlike the
        // robot-specific interfaces below, which each collect several contributions.
        binder.bindClass(RobotConfigurationProvider.class, RobotConfigurationProviderImpl.class);

        // Each of these interfaces receives five contributions: a base Impl class plus one class
        // per UR3, UR5, UR10 and UR16 suffix. The binder registers all five and makes no choice
        // between them, so adding a robot size means adding a line to every such group, including
        // the RobotID, RobotInstallationInit, RobotPayload, RobotTool and RobotJointCurrent groups
        // further down.
        binder.bindToExtensionPoint(RobotChecksum.class, RobotChecksumImpl.class);
        binder.bindToExtensionPoint(RobotChecksum.class, RobotChecksumUR3Impl.class);
        binder.bindToExtensionPoint(RobotChecksum.class, RobotChecksumUR5Impl.class);
        binder.bindToExtensionPoint(RobotChecksum.class, RobotChecksumUR10Impl.class);
        binder.bindToExtensionPoint(RobotChecksum.class, RobotChecksumUR16Impl.class);
        binder.bindToExtensionPoint(RobotDh.class, RobotDhImpl.class);
        binder.bindToExtensionPoint(RobotDh.class, RobotDhUR3Impl.class);
        binder.bindToExtensionPoint(RobotDh.class, RobotDhUR5Impl.class);
        binder.bindToExtensionPoint(RobotDh.class, RobotDhUR10Impl.class);
        binder.bindToExtensionPoint(RobotDh.class, RobotDhUR16Impl.class);
        binder.bindToExtensionPoint(RobotDraw3D.class, RobotDraw3DImpl.class);
        binder.bindToExtensionPoint(RobotDraw3D.class, RobotDraw3DUR3Impl.class);
        binder.bindToExtensionPoint(RobotDraw3D.class, RobotDraw3DUR5Impl.class);
        binder.bindToExtensionPoint(RobotDraw3D.class, RobotDraw3DUR10Impl.class);
        binder.bindToExtensionPoint(RobotDraw3D.class, RobotDraw3DUR16Impl.class);

        // Bound by class between the extension-point groups; it has a single implementation, not
        // one per robot size.
        binder.bindClass(RobotBundleRemover.class, RobotBundleRemoverImpl.class);

        binder.bindToExtensionPoint(RobotID.class, RobotIDImpl.class);
        binder.bindToExtensionPoint(RobotID.class, RobotIDUR3Impl.class);
        binder.bindToExtensionPoint(RobotID.class, RobotIDUR5Impl.class);
        binder.bindToExtensionPoint(RobotID.class, RobotIDUR10Impl.class);
        binder.bindToExtensionPoint(RobotID.class, RobotIDUR16Impl.class);
        binder.bindToExtensionPoint(RobotInstallationInit.class, RobotInstallationInitImpl.class);
        binder.bindToExtensionPoint(RobotInstallationInit.class, RobotInstallationInitUR3Impl.class);
        binder.bindToExtensionPoint(RobotInstallationInit.class, RobotInstallationInitUR5Impl.class);
        binder.bindToExtensionPoint(RobotInstallationInit.class, RobotInstallationInitUR10Impl.class);
        binder.bindToExtensionPoint(RobotInstallationInit.class, RobotInstallationInitUR16Impl.class);
        binder.bindToExtensionPoint(RobotPayload.class, RobotPayloadImpl.class);
        binder.bindToExtensionPoint(RobotPayload.class, RobotPayloadUR3Impl.class);
        binder.bindToExtensionPoint(RobotPayload.class, RobotPayloadUR5Impl.class);
        binder.bindToExtensionPoint(RobotPayload.class, RobotPayloadUR10Impl.class);
        binder.bindToExtensionPoint(RobotPayload.class, RobotPayloadUR16Impl.class);
        binder.bindToExtensionPoint(RobotTool.class, RobotToolImpl.class);
        binder.bindToExtensionPoint(RobotTool.class, RobotToolUR3Impl.class);
        binder.bindToExtensionPoint(RobotTool.class, RobotToolUR5Impl.class);
        binder.bindToExtensionPoint(RobotTool.class, RobotToolUR10Impl.class);
        binder.bindToExtensionPoint(RobotTool.class, RobotToolUR16Impl.class);
        binder.bindToExtensionPoint(RobotJointCurrent.class, RobotJointCurrentImpl.class);
        binder.bindToExtensionPoint(RobotJointCurrent.class, RobotJointCurrentUR3Impl.class);
        binder.bindToExtensionPoint(RobotJointCurrent.class, RobotJointCurrentUR5Impl.class);
        binder.bindToExtensionPoint(RobotJointCurrent.class, RobotJointCurrentUR10Impl.class);
        binder.bindToExtensionPoint(RobotJointCurrent.class, RobotJointCurrentUR16Impl.class);

        // RobotIdentificationProviderImpl plays three roles: provider of RobotIdentification
        // values and implementation of both RobotIdentificationProvider and
        // RobotTypeIdentificationProvider. Renaming or splitting that class means keeping all
        // three registrations in step.
        binder.bindProvider(RobotIdentification.class, RobotIdentificationProviderImpl.class);
        binder.bindClass(RobotIdentificationProvider.class, RobotIdentificationProviderImpl.class);
        binder.bindClass(RobotTypeIdentificationProvider.class, RobotIdentificationProviderImpl.class);
        // Adds a dashboard-server action alongside any other contributions to the same extension
        // point.
        binder.bindToExtensionPoint(DashBoardAction.class, GetRobotIdentificationAction.class);

        binder.bindClass(URCapRobotTypeProvider.class, URCapRobotTypeProviderImpl.class);

        // Static injection for RobotTypeIdentifierImpl is requested here because the loop below
        // creates its instances directly with new rather than through the injector.
        binder.requestStaticBinding(RobotTypeIdentifierImpl.class);
        // One identifier instance per RobotType constant is contributed, with UNDEFINED skipped.
        // If the enum held five real types plus UNDEFINED, six iterations would yield five
        // contributions, and a constant added to RobotType gets an identifier with no change here.
        for(RobotType type : RobotType.values()) {
            if (type != RobotType.UNDEFINED) {
                binder.bindToExtensionPoint(RobotTypeIdentifier.class, new RobotTypeIdentifierImpl(type));
            }
        }

        binder.bindClass(JointConfigurationProvider.class, JointConfigurationProviderImpl.class);
        binder.bindClass(JointConfigurationSettings.class, JointConfigurationSettingsImpl.class);
        binder.bindClass(JointTolerances.class, DummyJointTolerances.class);
        // These are extension-point contributions, so any other contributions to the same points
        // sit alongside them rather than replacing them.
        binder.bindToExtensionPoint(RobotTypeContribution.class, DummyRobotTypeContribution.class);
        binder.bindToExtensionPoint(JointSizeContribution.class, DummyJointSizeContribution.class);
        binder.bindClass(ToolConfigurationSettings.class, ToolConfigurationSettingsImpl.class);

        // ConfigurationDataPackageConsumer is both the ConfigurationState implementation and,
        // further down, a RobotStatePackageConsumer contribution; whether the two lookups share
        // one object depends on the binder's scoping, not on these lines.
        binder.bindClass(ConfigurationState.class, ConfigurationDataPackageConsumer.class);

        // Each anonymous TypeLiteral subclass keeps the full generic type, which erasure would
        // otherwise reduce to plain Recipe; this lets each Recipe of a different model type
        // resolve to its own model-source provider, so the four bindings do not collide.
        binder.bindProvider(new TypeLiteral<Recipe<ToolConfiguration>>() {
        }, ToolConfigurationModelSource.class);
        binder.bindProvider(new TypeLiteral<Recipe<JointConfiguration>>() {
        }, JointConfigurationModelSource.class);
        binder.bindProvider(new TypeLiteral<Recipe<DHParameters>>() {
        }, DHParametersModelSource.class);
        binder.bindProvider(new TypeLiteral<Recipe<KinematicsCalibration>>() {
        }, KinematicCalibrationModelSource.class);
        // Both classes join the same extension point; KinematicsInfoPackageConsumer appears only
        // here, while ConfigurationDataPackageConsumer is also the ConfigurationState binding
        // above.
        binder.bindToExtensionPoint(RobotStatePackageConsumer.class, ConfigurationDataPackageConsumer.class);
        binder.bindToExtensionPoint(RobotStatePackageConsumer.class, KinematicsInfoPackageConsumer.class);

        // The factory is constructed once, at bind time, and that object is what gets bound, so it
        // exists before any injection happens and is not built by the injector.
        binder.bindInstance(KinematicsFactory.class, new KinematicsFactoryImpl());

        // TextResource is the interface declared in this package; its implementation comes from
        // the impl subpackage.
        binder.bindClass(TextResource.class, TextResourceImpl.class);

        // VisualizationProvider has one fixed binding, while the two providers below depend on the
        // generation.
        binder.bindClass(VisualizationProvider.class, VisualizationProviderImpl.class);
        // The generation comes from the polyscope.generation system property and defaults to "g5"
        // when unset. The comparison is exact and case-sensitive: "g3" selects the G3 classes,
        // while "G3", "g4" or no property at all fall through to the G5 classes.
        String generation = System.getProperty("polyscope.generation", "g5");
        boolean g3 = "g3".equals(generation);
        // Both providers switch together, so foot and third-link geometry always come from the
        // same generation.
        if (g3) {
            binder.bindClass(JointHouseFootProvider.class, JointHouseFootProviderG3.class);
            binder.bindClass(ThirdLinkProvider.class, ThirdLinkProviderG3.class);
        } else {
            binder.bindClass(JointHouseFootProvider.class, JointHouseFootProviderG5.class);
            binder.bindClass(ThirdLinkProvider.class, ThirdLinkProviderG5.class);
        }
    }
}
