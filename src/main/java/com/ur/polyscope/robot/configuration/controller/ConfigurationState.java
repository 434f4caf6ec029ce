/*
 * Reports true until the controller's configuration data package has been received, and false from
 * then on.
 */
package com.ur.polyscope.robot.configuration.controller;

public interface ConfigurationState {

    boolean configurationDataNotReceivedFromController();
}
