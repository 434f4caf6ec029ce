/*
 * Maps the identified robot type to the sizes of its joints and returns their ids as strings.
 * Built-in tables cover four types; any other type uses the first robot type contribution that
 * supports it. The class also builds the firmware file path for one joint from the robot type
 * name. Both methods ask the identification provider for the current type on each call.
 */
package com.ur.polyscope.robot.configuration.internal.joint;

import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationProvider;
import com.ur.view.constants.dev.robotsize.JointSize;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.io.File;
import java.util.Set;

import javax.inject.Inject;

public class JointConfigurationProviderImpl implements JointConfigurationProvider {
    private static final JointSize[] JOINT_SIZES_UR3 = {JointSize.SIZE2, JointSize.SIZE2, JointSize.SIZE1, JointSize.SIZE0, JointSize.SIZE0, JointSize.SIZE0};
    private static final JointSize[] JOINT_SIZES_UR5 = {JointSize.SIZE3, JointSize.SIZE3, JointSize.SIZE3, JointSize.SIZE1, JointSize.SIZE1, JointSize.SIZE1};
    private static final JointSize[] JOINT_SIZES_UR10 = {JointSize.SIZE4, JointSize.SIZE4, JointSize.SIZE3, JointSize.SIZE2, JointSize.SIZE2, JointSize.SIZE2};
    /**
     * Same sizes as the UR10 table.
     */
    private static final JointSize[] JOINT_SIZES_UR16 = {JointSize.SIZE4, JointSize.SIZE4, JointSize.SIZE3, JointSize.SIZE2, JointSize.SIZE2, JointSize.SIZE2};

    private RobotTypeIdentificationProvider robotIdentificationProvider;
    private Set<RobotTypeContribution> robotTypeContributions;

    @Inject
    public JointConfigurationProviderImpl(RobotTypeIdentificationProvider robotIdentificationProvider,
                                          final Set<RobotTypeContribution> robotTypeContributions) {
        this.robotIdentificationProvider = robotIdentificationProvider;
        this.robotTypeContributions = robotTypeContributions;
    }

    @Override
    public String[] getJointIds() {
        RobotType robotType = robotIdentificationProvider.getRobotTypeIdentification().robotType();
        JointSize[] jointSizes = null;

        switch (robotType) {
            case UR3:
                jointSizes = JOINT_SIZES_UR3;
                break;

            case UR5:
                jointSizes = JOINT_SIZES_UR5;
                break;

            case UR10:
                jointSizes = JOINT_SIZES_UR10;
                break;
            case UR16:
                jointSizes = JOINT_SIZES_UR16;
                break;

            // Any other type, UNDEFINED included, goes to the contributions; jointSizes stays null
            // when none supports it.
            default:
                jointSizes = getJointSizesFromContribution(robotType);
                break;
        }

        // Reached only when no contribution matched, so callers get an exception instead of an
        // empty or null array.
        if (jointSizes == null) {
            throw new UnsupportedOperationException("Got unsupported robot type: " + robotType);
        }


        String[] result = new String[jointSizes.length];
        for (int i = 0; i < jointSizes.length; i++) {
            // Each size id becomes its decimal string, giving one entry per joint in table order.
            result[i] = String.valueOf(jointSizes[i].getId());
        }

        return result;
    }

    @Override
    public File getFirmwareFilePath(File firmwareDir, int joint) {
        final RobotType rt = robotIdentificationProvider.getRobotTypeIdentification().robotType();

        // For UNDEFINED no path is built and null is returned, so callers must check for it.
        if (rt == RobotType.UNDEFINED) {
            return null;
        }

        final String robotTypeName = rt.toString();
        // E.g. firmware dir /fw, joint 2 and a type whose toString is UR5 give
        // /fw/joint/UR5/joint_2_ur5_fw.elf.S; toLowerCase uses the default locale.
        return new File(firmwareDir.getAbsolutePath() + "/joint/" + robotTypeName + "/joint_" + joint + "_" + robotTypeName.toLowerCase() + "_fw.elf.S");
    }

    private JointSize[] getJointSizesFromContribution(RobotType robotType) {
        JointSize[] jointSizes = null;

        // The first contribution that supports the type's id wins and the loop stops; if several
        // match, the set's iteration order decides which one.
        for (final RobotTypeContribution contributedType : robotTypeContributions) {
            if (!contributedType.supportsRobotType(robotType.getId()))
                continue;

            int[] jointIdsForRobotType = contributedType.getJointIdsForRobotType();
            // The array length comes from the contribution, so it need not be six.
            jointSizes = new JointSize[jointIdsForRobotType.length];
            for (int i = 0; i < jointIdsForRobotType.length; i++) {
                int id = jointIdsForRobotType[i];
                jointSizes[i] = JointSize.byId(id);
            }
            break;
        }

        return jointSizes;
    }
}
