/*
 * Picks, once at construction, one implementation per robot configuration role to match the robot
 * type reported by RobotTypeIdentificationProvider, then hands them out through plain getters. The
 * injected constructor reads the robot type first and then runs one setter per role. Each setter
 * walks its injected set, casts every candidate to RobotTypeSupport and keeps the first one whose
 * supportsRobotType accepts the type id. A role with no match makes construction fail with
 * IllegalStateException, so every field of a built instance is non-null. The bundle remover is
 * stored as given rather than matched.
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
import com.ur.polyscope.robot.configuration.contribution.RobotTypeSupport;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RobotConfigurationProviderImpl implements RobotConfigurationProvider
{
    /**
     * Role fields start null and are filled only by the constructor's setters.
     */
    private RobotChecksum robotChecksum = null;
    private RobotInstallationInit robotInstallationInit = null;
    private RobotPayload robotPayload = null;
    private RobotTool robotTool = null;
    private RobotBundleRemover robotBundleRemover = null;
    private RobotDh robotDh = null;
    private RobotID robotID = null;
    private RobotDraw3D robotDraw3D = null;
    private RobotJointCurrent robotJointCurrent = null;
    /**
     * Robot type read in the constructor; every matching setter compares candidates against its
     * getId(), so it must be set before any of them runs.
     */
    private RobotType robotType;

    /**
     * These getters do no lookup on call; each returns the instance chosen at construction, so
     * repeated calls give the same object.
     */
    public RobotChecksum getRobotChecksum()
    {
        return robotChecksum;
    }

    public RobotDh getRobotDh()
    {
        return robotDh;
    }

    @Override
    public RobotInstallationInit getRobotInstallationInit()
    {
        return robotInstallationInit;
    }

    public RobotPayload getRobotPayload()
    {
        return robotPayload;
    }

    @Override
    public RobotTool getRobotTool()
    {
        return robotTool;
    }

    public RobotBundleRemover getRobotBundleRemover()
    {
        return robotBundleRemover;
    }

    public RobotID getRobotID()
    {
        return robotID;
    }

    @Override
    public RobotDraw3D getRobotDraw3D() {
        return robotDraw3D;
    }

    public RobotJointCurrent getRobotJointCurrent() {
        return robotJointCurrent;
    }

    /**
     * The injector passes every bound implementation of each role; a set may hold implementations
     * for several robot types, and the setters below narrow each set to one.
     */
    @Inject
    RobotConfigurationProviderImpl(
            RobotTypeIdentificationProvider robotIdentificationProvider,
            RobotBundleRemover robotHelp,
            Set<RobotChecksum> robotChecksums,
            Set<RobotDh> robotDhs,
            Set<RobotDraw3D> robotDraws,
            Set<RobotID> robotIDs,
            Set<RobotInstallationInit> robotInits,
            Set<RobotJointCurrent> robotJoints,
            Set<RobotPayload> robotPayloads ,
            Set<RobotTool> robotTools)
    {
        // Must come first: each setter below calls robotType.getId(), which would throw
        // NullPointerException if the type were still unset.
        robotType = robotIdentificationProvider.getRobotTypeIdentification().robotType();

        // Each remaining call touches only its own field, so their relative order does not matter;
        // the first one that finds no match aborts construction.
        setRobotBundleRemover(robotHelp);
        setRobotChecksum(robotChecksums);
        setRobotDh(robotDhs);
        setRobotDraw3D(robotDraws);
        setRobotID(robotIDs);
        setRobotInstallationInit(robotInits);
        setRobotJointCurrent(robotJoints);
        setRobotPayload(robotPayloads);
        setRobotTool(robotTools);
    }

    /**
     * A null argument throws IllegalStateException instead of leaving the field empty.
     */
    private void setRobotBundleRemover(RobotBundleRemover robotHelp) {
        this.robotBundleRemover = robotHelp;
        if (robotBundleRemover == null) throw new IllegalStateException("Could not find robot safety implementation");
    }

    /**
     * Keeps the first checksum in iteration order whose supportsRobotType accepts the type id; if
     * several match, the set's order decides which one wins. An empty set, or one with no match,
     * throws IllegalStateException. A candidate that does not implement RobotTypeSupport throws
     * ClassCastException at the cast. The setters below follow the same pattern for their own
     * roles.
     */
    private void setRobotChecksum(Set<RobotChecksum> robotChecksums) {
        for (RobotChecksum rc : robotChecksums) {
            if (((RobotTypeSupport) rc).supportsRobotType(robotType.getId())) {
                this.robotChecksum = rc;
                break;
            }
        }
        // Example: if no checksum supports the current id, the loop ends with the field still
        // null, and this throws with the type in the message.
        if(robotChecksum == null) throw new IllegalStateException("Could not find robot safety implementation for " + robotType);
    }

    /**
     * Same first-match search over DH candidates; no match throws IllegalStateException.
     */
    private void setRobotDh(Set<RobotDh> robotDhs) {
        for (RobotDh rd : robotDhs) {
            if (((RobotTypeSupport) rd).supportsRobotType(robotType.getId())) {
                this.robotDh = rd;
                break;
            }
        }
        if (robotDh == null) throw new IllegalStateException("Could not find robot DH implementation");
    }

    /**
     * First-match search over drawing candidates; no match throws with the type in the message.
     */
    private void setRobotDraw3D(Set<RobotDraw3D> robotDraws) {
        for (RobotDraw3D rd3 : robotDraws) {
            if (((RobotTypeSupport) rd3).supportsRobotType(robotType.getId())) {
                this.robotDraw3D = rd3;
                break;
            }
        }
        if(robotDraw3D == null) throw new IllegalStateException("Could not find robot tool implementation for " + robotType);
    }

    /**
     * First-match search over ID candidates; no match throws IllegalStateException.
     */
    private void setRobotID(Set<RobotID> robotIDs) {
        for (RobotID ri : robotIDs) {
            if (((RobotTypeSupport) ri).supportsRobotType(robotType.getId())) {
                this.robotID = ri;
                break;
            }
        }
        if (robotID == null) throw new IllegalStateException("Could not find robot ID implementation");
    }

    /**
     * First-match search over installation-default candidates; no match throws with the type in
     * the message.
     */
    private void setRobotInstallationInit(Set<RobotInstallationInit> robotInits) {
        for (RobotInstallationInit ri : robotInits) {
            if (((RobotTypeSupport) ri).supportsRobotType(robotType.getId())) {
                this.robotInstallationInit = ri;
                break;
            }
        }
        if(robotInstallationInit == null) throw new IllegalStateException("Could not find robot initialization implementation for " + robotType);
    }

    /**
     * First-match search over joint-current candidates; no match throws IllegalStateException.
     */
    private void setRobotJointCurrent(Set<RobotJointCurrent> robotJoints) {
        for (RobotJointCurrent rj : robotJoints) {
            if (((RobotTypeSupport) rj).supportsRobotType(robotType.getId())) {
                this.robotJointCurrent = rj;
                break;
            }
        }
        if (robotJointCurrent == null) throw new IllegalStateException("Could not find robot joint current implementation");
    }

    /**
     * First-match search over payload candidates; no match throws with the type in the message.
     */
    private void setRobotPayload(Set<RobotPayload> robotPayloads) {
        for (RobotPayload rp : robotPayloads) {
            if (((RobotTypeSupport) rp).supportsRobotType(robotType.getId())) {
                this.robotPayload = rp;
                break;
            }
        }
        if(robotPayload == null) throw new IllegalStateException("Could not find robot payload implementation for " + robotType);
    }

    /**
     * First-match search over tool candidates; no match throws with the type in the message.
     */
    private void setRobotTool(Set<RobotTool> robotTools) {
        for (RobotTool rt : robotTools) {
            if (((RobotTypeSupport) rt).supportsRobotType(robotType.getId())) {
                this.robotTool = rt;
                break;
            }
        }
        if(robotTool == null) throw new IllegalStateException("Could not find robot tool implementation for " + robotType);
    }
}
