/*
 * Checks how the controller's robot type number becomes a RobotType, and how that type selects the
 * per-type configuration parts, joint ids, firmware paths and help bundle removal. Most tests
 * start a host through TestHosts.start with a type number. The contribution test sets
 * polyscope.robottype itself and clears it in finally, so later hosts see no leftover property.
 * Each host is stopped in finally.
 */
package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentifierImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationProvider;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.robot.configuration.urcap.URCapRobotTypeProvider;
import com.ur.math.Weight;
import com.ur.urcap.api.domain.robot.RobotModel;
import com.ur.view.constants.dev.ToolOutputMode;
import com.ur.view.constants.dev.robotsize.RobotType;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

class RobotIdentificationTest {

    @Test
    void robotTypeIsIdentifiedFromTheControllersNumber() throws Exception {
        // 10 is UR10's id, so the identification, the internal provider, the dashboard reply and
        // the URCap type must all agree on UR10.
        Host host = TestHosts.start(10, null);
        try {
            assertEquals(RobotType.UR10, TestHosts.get(host, RobotIdentification.class).robotType());
            assertEquals(RobotType.UR10, TestHosts.get(host, RobotTypeIdentificationProvider.class).getRobotTypeIdentification().robotType());
            // UR10 is not small; only UR3 counts as small.
            assertFalse(TestHosts.get(host, RobotIdentificationProvider.class).isSmallRobot());
            assertEquals("UR10", host.answer("get robot model"));
            assertEquals(RobotModel.RobotType.UR10, TestHosts.get(host, URCapRobotTypeProvider.class).getRobotType());
        } finally {
            host.stop();
        }
    }

    @Test
    void unknownNumberGivesUndefined() throws Exception {
        // 7 matches no identifier, so the type falls back to UNDEFINED, which the URCap provider
        // reports as UNKNOWN and the dashboard as "UNDEFINED".
        Host host = TestHosts.start(7, null);
        try {
            assertEquals(RobotType.UNDEFINED, TestHosts.get(host, RobotIdentification.class).robotType());
            assertEquals("UNDEFINED", host.answer("get robot model"));
            assertEquals(RobotModel.RobotType.UNKNOWN, TestHosts.get(host, URCapRobotTypeProvider.class).getRobotType());
        } finally {
            host.stop();
        }
    }

    @Test
    void contributionMapsAControllerNumberToAType() throws Exception {
        // The property must be set before Host.start, because the identification provider reads it
        // only once, at construction.
        System.setProperty("polyscope.robottype", "42");
        Host host = Host.start();
        try {
            // Puts the contribution straight into the static field of RobotTypeIdentifierImpl; the
            // identification is first requested below, after this call, so identifies() sees the
            // mapping.
            RobotTypeIdentifierImpl.setRobotTypeContributions(Set.of(new DummyRobotTypeContribution() {
                @Override
                public int getRobotTypeIdFromController(int robotTypeFromController) {
                    // Maps 42 to UR3's id and every other number to -1, so the UR3 identifier
                    // accepts 42 while the other identifiers reject it.
                    return robotTypeFromController == 42 ? RobotType.UR3.getId() : -1;
                }
            }));
            assertEquals(RobotType.UR3, TestHosts.get(host, RobotIdentification.class).robotType());
            assertTrue(TestHosts.get(host, RobotIdentificationProvider.class).isSmallRobot());
        } finally {
            // Clearing the property keeps later hosts from identifying the type from 42.
            System.clearProperty("polyscope.robottype");
            host.stop();
        }
    }

    @Test
    void providerGivesThePartsOfEachType() throws Exception {
        // type id, joint 0 current, joint 5 current, soft payload, hard payload, tool current for
        // POWER and for OUTPUT, DH a of joint 1, camera distance, default 1.0 checksum
        Object[][] expected = {
                {3, 12.0, 5.0, 3.0, 4.0, 600, 600, -0.23445, 2.25, "1499563949"},
                {5, 15.0, 7.0, 5.0, 7.5, 1500, 1000, -0.425, 2.5, "3294984362"},
                {10, 30.0, 12.0, 10.0, 12.5, 2000, 1000, -0.612, 3.5, "3606044372"},
                {16, 30.0, 12.0, 16.0, 20.0, 2000, 1000, -0.4784, 2.5, "3606044372"},
                {0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, "3294984362"}};
        // Each row starts its own host, since the robot type is fixed once per host; the last row,
        // type 0, expects UNDEFINED with zero values and the same 1.0 default checksum as UR5.
        for (Object[] row : expected) {
            Host host = TestHosts.start((Integer) row[0], null);
            try {
                RobotConfigurationProvider provider = TestHosts.get(host, RobotConfigurationProvider.class);
                String type = TestHosts.get(host, RobotIdentification.class).robotType().name();
                // The type's name must map back to the id the host started with, e.g. 16 must name
                // a type whose id is 16.
                assertEquals(row[0], RobotType.valueOf(type).getId());
                assertEquals(type, provider.getRobotID().getTypeAsString());
                // The type name serves as the assertion message, so a failure shows which row
                // broke.
                assertEquals((double) row[1], provider.getRobotJointCurrent().getJointMaxCurrent(0), type);
                assertEquals((double) row[2], provider.getRobotJointCurrent().getJointMaxCurrent(5), type);
                assertEquals((double) row[3], provider.getRobotPayload().getMaximumPayload(false).getAs(Weight.Unit.SI), type);
                assertEquals((double) row[4], provider.getRobotPayload().getMaximumPayload(true).getAs(Weight.Unit.SI), type);
                assertEquals(row[5], provider.getRobotTool().getMaximumCurrent(ToolOutputMode.POWER), type);
                assertEquals(row[6], provider.getRobotTool().getMaximumCurrent(ToolOutputMode.OUTPUT), type);
                // A delta of 1e-12 lets the DH value match despite floating-point rounding.
                assertEquals((double) row[7], provider.getRobotDh().getA()[1], 1e-12, type);
                assertEquals((double) row[8], provider.getRobotDraw3D().getCameraDistance(), type);
                assertEquals(row[9], provider.getRobotChecksum().getDefaultPreset_1_0(), type);
                // For every row, the installation's minimum position of joint 2 must be the
                // negated maximum, so its range is symmetric around zero.
                assertEquals(-provider.getRobotInstallationInit().getNoDefaultInstallationFileMaxJointPosition()[2],
                        provider.getRobotInstallationInit().getNoDefaultInstallationFileMinJointPosition()[2], type);
            } finally {
                host.stop();
            }
        }
    }

    @Test
    void jointIdsAndFirmwareFollowTheTypeAndUndefinedIsRefused() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            JointConfigurationProvider joints = TestHosts.get(host, JointConfigurationProvider.class);
            // On the UR5, the first three joints have id "3" and the last three have id "1".
            assertArrayEquals(new String[] {"3", "3", "3", "1", "1", "1"}, joints.getJointIds());
            // The expected path is firmwareDir/joint/UR5/joint_<n>_ur5_fw.elf.S in absolute form,
            // e.g. joint 2 under /fw gives /fw/joint/UR5/joint_2_ur5_fw.elf.S.
            assertEquals(new File("/fw/joint/UR5/joint_2_ur5_fw.elf.S").getAbsoluteFile(), joints.getFirmwareFilePath(new File("/fw"), 2));
        } finally {
            host.stop();
        }
        // With a null type number the host comes up with the undefined type: getJointIds throws
        // UnsupportedOperationException and getFirmwareFilePath returns null.
        host = TestHosts.start(null, null);
        try {
            JointConfigurationProvider joints = TestHosts.get(host, JointConfigurationProvider.class);
            assertThrows(UnsupportedOperationException.class, joints::getJointIds);
            assertNull(joints.getFirmwareFilePath(new File("/fw"), 2));
        } finally {
            host.stop();
        }
    }

    @Test
    void helpBundlesOfTheIdentifiedTypeAreRemoved(@TempDir Path dir) throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            BundleContext context = host.framework().getBundleContext();
            // Two empty help bundles, one named for this host's UR5 and G5, and one for a UR10 on
            // G3.
            Path ur5Help = helpBundle(dir, "help-g5-UR5");
            Path ur10Help = helpBundle(dir, "help-g3-UR10");
            // The reference: prefix makes the framework use the jar where it lies instead of
            // copying it, so the file checks below can see the remover's deletion.
            Bundle ur5 = context.installBundle("reference:" + ur5Help.toUri());
            Bundle ur10 = context.installBundle("reference:" + ur10Help.toUri());

            // Called after both installs, so the remover finds both bundles among the context's
            // bundles.
            TestHosts.get(host, RobotConfigurationProvider.class).getRobotBundleRemover().deleteIrrelevantHelp(context);

            // On a UR5 host the bundle named for UR5 is removed, jar file included, while the UR10
            // bundle stays installed with its file.
            assertEquals(Bundle.UNINSTALLED, ur5.getState());
            assertFalse(Files.exists(ur5Help));
            assertEquals(Bundle.INSTALLED, ur10.getState());
            assertTrue(Files.exists(ur10Help));
        } finally {
            host.stop();
        }
    }

    /**
     * Writes an empty jar with just the manifest headers the framework needs to install it as a
     * bundle with the given symbolic name.
     */
    private static Path helpBundle(Path dir, String symbolicName) throws Exception {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Bundle-ManifestVersion 2 marks an OSGi R4-style bundle, for which Bundle-SymbolicName is
        // the required identity.
        manifest.getMainAttributes().putValue("Bundle-ManifestVersion", "2");
        manifest.getMainAttributes().putValue("Bundle-SymbolicName", symbolicName);
        Path jar = dir.resolve(symbolicName + ".jar");
        // Closing the stream at once writes a jar that holds only the manifest.
        new JarOutputStream(Files.newOutputStream(jar), manifest).close();
        return jar;
    }
}
