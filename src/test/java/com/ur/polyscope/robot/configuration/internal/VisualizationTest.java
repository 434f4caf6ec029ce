/*
 * Checks that the visualization provider becomes ready only once a configuration package with DH
 * parameters has been fed, and then which parts it builds under an arm base. Each test starts its
 * own host through TestHosts.start with a robot type and generation, feeds the type's own DH
 * parameters back in, builds the links and stops the host in finally. The cases cover the base
 * foot picked for each type and generation, the missing foot for a non-REAL type, the all-null
 * links and logged warning for an unset type, and the text resource lookups.
 */
package com.ur.polyscope.robot.configuration.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.RobotDh;
import com.ur.polyscope.robot.configuration.internal.impl.TextResourceImpl;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootG5;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootUR3G3;
import com.ur.polyscope.robot.configuration.internal.visualization.JointHouseFootUR5UR10G3;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationProvider;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;

import host.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.media.j3d.Appearance;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;

import org.junit.jupiter.api.Test;

class VisualizationTest {
    /**
     * One pair of plain Appearance objects serves every test; no test reads them back, so only the
     * classes of the built parts are checked.
     */
    private static final RobotAppearance APPEARANCE = new RobotAppearance() {
        private final Appearance metal = new Appearance();
        private final Appearance bluePlastic = new Appearance();

        @Override
        public Appearance metalAppearance() {
            return metal;
        }

        @Override
        public Appearance bluePlasticAppearance() {
            return bluePlastic;
        }
    };

    /**
     * Starts the host, feeds the robot type's own DH parameters and builds the links under the
     * given arm base.
     */
    private static JointPositionVector.LinkTransform[] buildLinks(Host host, TransformGroup armBase, VisualizationType type) throws Exception {
        VisualizationProvider visualization = TestHosts.get(host, VisualizationProvider.class);
        // Right after start no package has been fed, so the provider must not be ready yet; this
        // pins the readiness to the package fed below.
        assertFalse(visualization.isReady());
        // The DH values are read before any package arrives, so the fed package carries the values
        // the host already holds for this robot type.
        RobotDh dh = TestHosts.get(host, RobotConfigurationProvider.class).getRobotDh();
        // dhPackage writes zeros for the limits, speeds, accelerations and defaults; only a, d and
        // alpha carry values.
        host.feed(TestHosts.dhPackage(dh.getA(), dh.getD(), dh.getAlpha()));
        assertTrue(visualization.isReady());
        return visualization.initializeRobotLinks(armBase, APPEARANCE, type);
    }

    /**
     * Collections.list keeps the order of getAllChildren; contains ignores that order, but the
     * list equality in the GHOST test also needs exactly one child.
     */
    private static List<Class<?>> childClasses(TransformGroup group) {
        List<Class<?>> classes = new ArrayList<>();
        for (Object child : Collections.list(group.getAllChildren())) {
            classes.add(child.getClass());
        }
        return classes;
    }

    @Test
    void ur5LinksWithG5PartsFollowTheirJointAngles() throws Exception {
        // Type 5 with the generation unset; the host is stopped in finally even when an assertion
        // fails.
        Host host = TestHosts.start(5, null);
        try {
            TransformGroup armBase = new TransformGroup();
            JointPositionVector.LinkTransform[] links = buildLinks(host, armBase, VisualizationType.REAL);

            for (JointPositionVector.LinkTransform link : links) {
                assertNotNull(link);
            }
            assertTrue(childClasses(armBase).contains(JointHouseFootG5.class));

            // Row 1 of UR5: a = -0.425, d = 0, alpha = 0: a turn about z, then a along the new x.
            links[1].acceptCoordinateTransformation(0.3);
            // With theta 0.3, cos is about 0.9553 and sin about 0.2955, so the expected
            // translation is about x = -0.4060 and y = -0.1256.
            Transform3D transform = new Transform3D();
            ((TransformGroup) links[1]).getTransform(transform);
            // Only the first three rows (12 elements) are compared, within 1e-9; element i is row
            // i / 4, column i % 4, so element 7 is the y translation.
            TestHosts.assertMatrix(new double[] {Math.cos(0.3), -Math.sin(0.3), 0, -0.425 * Math.cos(0.3),
                    Math.sin(0.3), Math.cos(0.3), 0, -0.425 * Math.sin(0.3),
                    0, 0, 1, 0}, transform);
        } finally {
            host.stop();
        }
    }

    @Test
    void g3BaseFootIsTheSmallOneForUr3Only() throws Exception {
        // Each row pairs a robot type number with the foot class expected for generation g3.
        Object[][] footByType = {{3, JointHouseFootUR3G3.class}, {10, JointHouseFootUR5UR10G3.class}};
        for (Object[] row : footByType) {
            // A new host is started and stopped for each row, so the two types never share a host.
            Host host = TestHosts.start((Integer) row[0], "g3");
            try {
                TransformGroup armBase = new TransformGroup();
                JointPositionVector.LinkTransform[] links = buildLinks(host, armBase, VisualizationType.REAL);

                assertNotNull(links[5]);
                assertTrue(childClasses(armBase).contains(row[1]), "foot of type " + row[0]);
            } finally {
                host.stop();
            }
        }
    }

    @Test
    void typeThatIsNotRealBuildsNoBaseFoot() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            TransformGroup armBase = new TransformGroup();
            JointPositionVector.LinkTransform[] links = buildLinks(host, armBase, VisualizationType.GHOST);

            assertNotNull(links[5]);
            // The base link must be the only child of the arm base, so no foot is added for GHOST.
            assertEquals(List.of(links[0].getClass()), childClasses(armBase));
        } finally {
            host.stop();
        }
    }

    @Test
    void undefinedTypeGivesNoLinksAndAWarningNamingTheLink() throws Exception {
        List<String> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // getMessage gives the raw text of the record without formatting, which is what
                // the assertion compares.
                warnings.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler sits on the com.ur logger, so records from loggers below com.ur reach it;
        // the local variable keeps that logger referenced while the test runs.
        Logger log = Logger.getLogger("com.ur");
        log.addHandler(handler);
        // Neither property is set, so the host starts with no robot type.
        Host host = TestHosts.start(null, null);
        try {
            JointPositionVector.LinkTransform[] links = buildLinks(host, new TransformGroup(), VisualizationType.REAL);

            for (JointPositionVector.LinkTransform link : links) {
                assertNull(link);
            }
            // The expected text is the Configuration text, ": " and the link 0 text checked in the
            // last test; on failure the message lists every captured warning.
            assertTrue(warnings.contains("Configuration: Error in setting the parameters of link 0"), warnings.toString());
        } finally {
            // The logger is shared across the JVM, so the handler is removed to stop it collecting
            // messages from later tests.
            log.removeHandler(handler);
            host.stop();
        }
    }

    @Test
    void textsComeFromTheResourceBundle() throws Exception {
        Host host = TestHosts.start(5, null);
        try {
            TextResource texts = TestHosts.get(host, TextResource.class);

            assertEquals("Configuration", texts.Configuration());
            assertEquals("Error in setting the parameters of link 4", texts.errorInSettingLinkParameters(4));
            // A missing key gives the key between exclamation marks, and contains reports it as
            // absent.
            assertEquals("!missing!", texts.get("missing"));
            assertFalse(texts.contains("missing"));
            List<String> keys = new ArrayList<>();
            texts.getKeys().forEach(keys::add);
            // Sorting makes the comparison independent of the order getKeys returns, and the list
            // equality requires exactly these three keys.
            Collections.sort(keys);
            assertEquals(List.of("Configuration", "Error_in_setting_Link_parameters", "na"), keys);
            // The cast reaches getDefaultLocale on the implementation, whose na text is N/A.
            assertEquals("N/A", ((TextResourceImpl) texts).getDefaultLocale().na());
        } finally {
            host.stop();
        }
    }
}
