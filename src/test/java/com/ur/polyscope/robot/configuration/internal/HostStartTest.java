/*
 * Starts the OSGi host and checks the bundle's wiring. Its ServicesBinder is registered while the
 * bundle is active and gone after it stops. The injector builds every public service type, and the
 * second start argument chooses between G5 and G3 visualization parts. Each test stops the host in
 * finally, so a failed assertion leaves no framework running.
 */
package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.inject.TypeLiteral;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.controller.ConfigurationState;
import com.ur.polyscope.robot.configuration.internal.controller.ConfigurationDataPackageConsumer;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProvider;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProviderG3;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootProviderG5;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProvider;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProviderG3;
import com.ur.polyscope.robot.configuration.internal.visualization.ThirdLinkProviderG5;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationProvider;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.robot.configuration.urcap.URCapRobotTypeProvider;
import com.ur.polyscope.robot.configuration.visualization.VisualizationProvider;

import host.Host;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

class HostStartTest {

    @Test
    void bundleRegistersItsServicesBinderWhileItRuns() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            BundleContext context = host.framework().getBundleContext();
            // The binder is looked up by class name, so it must be registered under that name.
            assertNotNull(context.getServiceReference(ServicesBinder.class.getName()));

            // Only the bundle with this symbolic name is checked and stopped; all other bundles
            // are left as they are.
            for (Bundle bundle : context.getBundles()) {
                if ("com.ur.polyscope.robot.configuration".equals(bundle.getSymbolicName())) {
                    assertEquals(Bundle.ACTIVE, bundle.getState());
                    // Stopping one bundle leaves the framework running, so the service registry
                    // can still be queried.
                    bundle.stop();
                }
            }
            // Stopping the bundle must unregister the binder, leaving no reference behind.
            assertNull(context.getServiceReference(ServicesBinder.class.getName()));
        } finally {
            host.stop();
        }
    }

    @Test
    void injectorCreatesEveryServiceWithG5PartsByDefault() throws Exception {
        // Type 10 with no second argument gets the G5 parts, the default choice.
        Host host = TestHosts.start(10, null);
        try {
            getEveryService(host);
            // JointHouseFootProvider and ThirdLinkProvider are the two parts that differ between
            // G5 and G3, so both are checked.
            assertInstanceOf(JointHouseFootProviderG5.class, TestHosts.get(host, JointHouseFootProvider.class));
            assertInstanceOf(ThirdLinkProviderG5.class, TestHosts.get(host, ThirdLinkProvider.class));
        } finally {
            host.stop();
        }
    }

    @Test
    void injectorCreatesEveryServiceWithG3PartsForG3() throws Exception {
        // Type 3 started with "g3" gets the G3 variants of both visualization parts.
        Host host = TestHosts.start(3, "g3");
        try {
            getEveryService(host);
            assertInstanceOf(JointHouseFootProviderG3.class, TestHosts.get(host, JointHouseFootProvider.class));
            assertInstanceOf(ThirdLinkProviderG3.class, TestHosts.get(host, ThirdLinkProvider.class));
        } finally {
            host.stop();
        }
    }

    /**
     * Requests each public service type from the host and checks that the result implements it, so
     * a binding error in any of them fails the test.
     */
    private static void getEveryService(Host host) {
        for (Class<?> type : new Class<?>[] {RobotConfigurationProvider.class, JointConfigurationProvider.class,
                JointConfigurationSettings.class, ToolConfigurationSettings.class, ConfigurationState.class,
                KinematicsFactory.class, URCapRobotTypeProvider.class, VisualizationProvider.class, RobotIdentification.class}) {
            assertInstanceOf(type, TestHosts.get(host, type));
        }
        // Exactly one dashboard action is bound; the host answers "get robot model" through it in
        // the identification tests.
        assertEquals(1, TestHosts.get(host, new TypeLiteral<Set<DashBoardAction>>() {
        }).size());
        // One object serves both as configuration state and as package consumer.
        assertEquals(TestHosts.get(host, ConfigurationState.class), TestHosts.get(host, ConfigurationDataPackageConsumer.class));
    }
}
