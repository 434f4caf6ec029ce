/*
 * Pushes tool configuration updates to subscribers. Each emit call wraps its three values in a new
 * ToolConfiguration and hands it to the inherited broadcaster.
 */
package com.ur.polyscope.robot.configuration.internal.tool;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;

import javax.inject.Singleton;

/**
 * Data source for manually generating live robot messages
 */
@Singleton
@Source(ToolConfiguration.class)
public class ToolConfigurationModelSource extends ModelSource<ToolConfiguration> {
    public void emit(double vToolDefault, double aToolDefault, double eqRadius) {
        broadcaster.next(new ToolConfiguration(vToolDefault, aToolDefault, eqRadius));
    }
}
