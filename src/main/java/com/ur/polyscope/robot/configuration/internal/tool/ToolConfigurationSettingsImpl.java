/*
 * Keeps the latest tool configuration that arrives through the ToolConfiguration recipe and serves
 * its three values to callers. Until the first update arrives, the getters return zeros from a
 * default configuration and log a warning on the first such call. The subscription callback swaps
 * the volatile reference and then raises the received flag, and each getter reads both.
 */
package com.ur.polyscope.robot.configuration.internal.tool;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.util.Synchronized;
import com.ur.util.logging.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToolConfigurationSettingsImpl implements ToolConfigurationSettings {
    private volatile ToolConfiguration toolConfiguration;
    private boolean dataReceivedCheckAlreadyPerformed;
    private volatile boolean configurationDataReceived = false;

    private final Object sync = new Object(); // Sync on toolConfig

    @Inject
    public ToolConfigurationSettingsImpl(@Source(ToolConfiguration.class) Recipe<ToolConfiguration> toolConfigurationRecipe) {
        // Defaults are installed before subscribing, so an update delivered during subscribe is
        // not overwritten by the zero configuration.
        initFieldsToDefaultValues();

        toolConfigurationRecipe.subscribe(new Consumer<ToolConfiguration>() {
            @Override
            public void accept(ToolConfiguration toolConfiguration) {
                // The flag is raised after the reference swap, so a reader that sees it reads the
                // new configuration.
                ToolConfigurationSettingsImpl.this.toolConfiguration = toolConfiguration;
                configurationDataReceived = true;
            }
        });
    }

    public double getVToolDefault() {
        // The value passed here is only logged, and before any update it is the zero default that
        // the getter is about to return.
        checkIfDataFromControllerReceived(toolConfiguration.getvToolDefault());
        return (Double) Synchronized.copyOf(sync, toolConfiguration.getvToolDefault());
    }

    public double getAToolDefault() {
        checkIfDataFromControllerReceived(toolConfiguration.getaToolDefault());
        return (Double) Synchronized.copyOf(sync, toolConfiguration.getaToolDefault());
    }

    public double getEqRadius() {
        checkIfDataFromControllerReceived(toolConfiguration.getEqRadius());
        return (Double) Synchronized.copyOf(sync, toolConfiguration.getEqRadius());
    }

    /**
     * Inits the fields to default values.
     */
    public void initFieldsToDefaultValues() {
        // This can also be called later. It resets the values to zero but leaves
        // configurationDataReceived set, so no warning follows the reset.
        toolConfiguration = new ToolConfiguration(0.0, 0.0, 0.0);
    }

    private void checkIfDataFromControllerReceived(Object dataToLookup) {
        if (!configurationDataReceived && !dataReceivedCheckAlreadyPerformed) {
            // The flag is set before logging, so later early calls skip the two warning lines.
            dataReceivedCheckAlreadyPerformed = true;
            Log.warning("Method used before correct value has been received from controller, returning default = " + dataToLookup);
            Log.warning("Ignoring any future reports of error");
        }
    }
}
