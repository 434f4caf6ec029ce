/*
 * Uninstalls and deletes help bundles whose symbolic name starts with "help-g3-" or "help-g5-"
 * followed by the identified robot type's enum name. The type is read once in the constructor.
 * deleteIrrelevantHelp then scans every installed bundle, stops and uninstalls each match, turns
 * its location into a file path and deletes that file.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.polyscope.robot.configuration.RobotBundleRemover;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Removes online help bundles for the identified robot type; with UNDEFINED nothing is removed.
 */
public class RobotBundleRemoverImpl implements RobotBundleRemover {
    private RobotType robotType = RobotType.UNDEFINED;

    @Inject
    RobotBundleRemoverImpl(RobotTypeIdentificationProvider robotTypeIdentificationProvider) {
        // The type is read only here, so a later change in identification does not affect this
        // instance.
        robotType = robotTypeIdentificationProvider.getRobotTypeIdentification().robotType();
    }

    @Override
    public void deleteIrrelevantHelp(BundleContext context) {
        if(robotType != RobotType.UNDEFINED) {
            deleteHelp(robotType.name(), context);
        }
    }

    private void deleteHelp(String robotType, BundleContext context) {
        for (Bundle bundle : context.getBundles()) {
            if (removeBundlesWithRobotTypeInName(robotType, bundle)) {
                System.out.println("Removing bundle: " + bundle);
                // Each bundle has its own try, so a failure is logged and the scan moves on to the
                // remaining bundles.
                try {
                    bundle.stop();
                    bundle.uninstall();
                    String location = getBundleLocation(bundle);
                    String path = getFilePath(location);
                    deleteFile(path);
                } catch (Exception e) {
                    Log.error("Delete online help for " + robotType + " failed. ", e);
                }
            }
        }
    }

    private boolean removeBundlesWithRobotTypeInName(String robotType, Bundle bundle) {
        // For UR5 the prefixes are "help-g3-UR5" and "help-g5-UR5". Bundles without a symbolic
        // name are skipped.
        return bundle.getSymbolicName() != null && (bundle.getSymbolicName().startsWith("help-g3-" + robotType) || bundle.getSymbolicName().startsWith("help-g5-" + robotType));
    }

    // Strips the OSGi "reference:" prefix so the location can be parsed as a plain URL
    private String getBundleLocation(Bundle bundle) {
        return bundle.getLocation().replace("reference:", "");
    }

    /**
     * For example, "file:/opt/help.jar" yields "/opt/help.jar". A location with an unknown
     * protocol throws MalformedURLException, which deleteHelp catches.
     */
    private String getFilePath(String location) throws MalformedURLException {
        URL url = new URL(location);
        return url.getFile();
    }

    void deleteFile(String path) {
        File file = new File(path);
        // File.delete signals failure by returning false rather than throwing, and that result is
        // not read here.
        file.delete();
    }
}
