/*
 * A RobotConfigurationProvider whose nine getters all return null. It supplies no checksum,
 * installation init, payload, tool, bundle remover, DH, ID, 3D drawing or joint current object.
 */
package com.ur.polyscope.robot.configuration.internal;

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

/**
 * Any caller holding this provider must check each result for null before use, because calling a
 * method on what these getters return throws NullPointerException.
 */
public class DummyRobotConfigurationProvider implements RobotConfigurationProvider {

    @Override
    public RobotChecksum getRobotChecksum() {
        // Unlike the AbstractRobotChecksumImpl subclasses, this gives no checksum lookup at all.
        return null;
    }

    @Override
    public RobotInstallationInit getRobotInstallationInit() {
        return null;
    }

    @Override
    public RobotPayload getRobotPayload() {
        return null;
    }

    @Override
    public RobotTool getRobotTool() {
        return null;
    }

    @Override
    public RobotBundleRemover getRobotBundleRemover() {
        return null;
    }

    @Override
    public RobotDh getRobotDh() {
        return null;
    }

    @Override
    public RobotID getRobotID() {
        return null;
    }

    @Override
    public RobotDraw3D getRobotDraw3D() {
        return null;
    }

    @Override
    public RobotJointCurrent getRobotJointCurrent() {
        return null;
    }
}
