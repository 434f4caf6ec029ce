/*
 * Uninstalls help bundles through an OSGi bundle context and deletes their files; the tests show
 * the choice follows the identified robot type.
 */
package com.ur.polyscope.robot.configuration;

import org.osgi.framework.BundleContext;

public interface RobotBundleRemover {

    void deleteIrrelevantHelp(BundleContext context);
}
