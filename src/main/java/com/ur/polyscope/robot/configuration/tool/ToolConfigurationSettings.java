/*
 * Tool speed and acceleration defaults and the equivalent radius, filled in from the controller's
 * configuration package.
 */
package com.ur.polyscope.robot.configuration.tool;

public interface ToolConfigurationSettings {

    double getVToolDefault();

    double getAToolDefault();

    double getEqRadius();
}
