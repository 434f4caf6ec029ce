/*
 * Assembles the six-link 3D robot arm under a given base TransformGroup, using the latest DH
 * parameters from the recipe and one joint size per joint. Joint sizes are resolved once, in the
 * constructor: from the RobotDraw3D object when it is a RobotDraw3DInternal, otherwise from the
 * robot type contribution that matches the identified robot type. Callers should check isReady
 * before calling initializeRobotLinks. If dhParameters is null, the first joint(0) call throws,
 * and that exception is caught like any other construction failure. When building fails, one
 * warning dialog names the first link that could not be created, and a partially filled array is
 * returned.
 */
package com.ur.polyscope.robot.configuration.internal.visualization;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.robot.configuration.RobotConfigurationProvider;
import com.ur.polyscope.robot.configuration.RobotDraw3D;
import com.ur.polyscope.robot.configuration.contribution.RobotTypeContribution;
import com.ur.polyscope.robot.configuration.internal.RobotDraw3DInternal;
import com.ur.polyscope.robot.configuration.internal.TextResource;
import com.ur.polyscope.robot.configuration.internal.robotidentification.RobotTypeIdentificationProvider;
import com.ur.polyscope.robot.configuration.kinematics.DHParameters;
import com.ur.polyscope.robot.configuration.visualization.RobotAppearance;
import com.ur.polyscope.robot.configuration.visualization.VisualizationProvider;
import com.ur.polyscope.robot.configuration.visualization.VisualizationType;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.WarningDialogCreator;
import com.ur.swing.dialog.WarningMessage;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.robotsize.JointSize;
import com.ur.view.constants.dev.robotsize.RobotType;

import java.util.Set;

import javax.inject.Inject;
import javax.media.j3d.TransformGroup;

public class VisualizationProviderImpl implements VisualizationProvider {

    private final Recipe<DHParameters> dhRecipe;
    private final JointHouseFootProvider jointHouseFootProvider;
    private final ThirdLinkProvider thirdLinkProvider;
    private final WarningDialogCreator warningDialogCreator;
    private final TextResource textResource;

    /**
     * Indexed by joint, 0 to 5. It is fixed at construction, so later changes to the robot type
     * are not seen. It can be null when no contribution matches.
     */
    private JointSize jointSizes[];

    @SuppressWarnings("unchecked")
    @Inject
    public VisualizationProviderImpl(
    		RobotConfigurationProvider robotConfigurationProvider,
    		@Source(DHParameters.class) Recipe<DHParameters> dhRecipe,
        	JointHouseFootProvider jointHouseFootProvider,
        	ThirdLinkProvider thirdLinkProvider,
        	WarningDialogCreator warningDialogCreator,
        	TextResource textResource,
        	RobotTypeIdentificationProvider robotIdentificationProvider,
        	Set<RobotTypeContribution> robotTypeContributions) {
    	// This call runs before the other fields are assigned, which works because it reads only
    	// its arguments.
    	jointSizes = determineRobotJointSizes(robotIdentificationProvider, robotTypeContributions,
        									  robotConfigurationProvider.getRobotDraw3D());
        this.dhRecipe = dhRecipe;
        this.jointHouseFootProvider = jointHouseFootProvider;
        this.thirdLinkProvider = thirdLinkProvider;
        this.warningDialogCreator = warningDialogCreator;
        this.textResource = textResource;
    }

    @Override
    public boolean isReady() {
        // Ready means the latest provider of the DH recipe currently supplies a non-null value.
        return dhRecipe.lastProvider().get() != null;
    }

    @Override
    public JointPositionVector.LinkTransform[] initializeRobotLinks(TransformGroup armBase, RobotAppearance robotAppearance, VisualizationType visualizationType) {

        DHParameters dhParameters = dhRecipe.lastProvider().get();

        // Links are built in order, and each one takes the previous link as its parent. If one
        // constructor throws, its slot and every later slot stay null.
        Link[] link = new Link[6];

        try {
            link[0] = new FirstLink(armBase, dhParameters.joint(0), robotAppearance, visualizationType, jointSizes[0], jointHouseFootProvider);
            link[1] = new SecondLink(link[0], dhParameters.joint(1), robotAppearance, visualizationType, jointSizes[1], jointSizes[2]);
            // The third link is built through the injected provider so that the variant can be
            // chosen. It receives the DH rows of joints 2 and 3 and the sizes of joints 2 and 3.
            link[2] = thirdLinkProvider.constructLink(link[1], dhParameters.joint(2), dhParameters.joint(3), robotAppearance, visualizationType, jointSizes[2], jointSizes[3]);
            link[3] = new FourthLink(link[2], dhParameters.joint(3), robotAppearance, visualizationType, jointSizes[3]);
            link[4] = new FifthLink(link[3], dhParameters.joint(4), robotAppearance, visualizationType, jointSizes[4]);
            link[5] = new SixthLink(link[4], dhParameters.joint(5), robotAppearance, jointSizes[5]);

        } catch (Exception e) {
            logFailureToCreateLinks(link, e);
        }

        return link;
    }
    
    private JointSize[] determineRobotJointSizes(RobotTypeIdentificationProvider robotIdentificationProvider,
    											 Set<RobotTypeContribution> robotTypeContributions,
    											 RobotDraw3D robotDraw3D) {
    	JointSize[] result;

		// If the draw object supplies sizes itself, robot identification and the contributions are
		// not consulted.
		if (robotDraw3D instanceof RobotDraw3DInternal) {
			result = ((RobotDraw3DInternal) robotDraw3D).getJointSizesForRobot();

		} else {
			RobotType robotType = robotIdentificationProvider.getRobotTypeIdentification().robotType();

			result = getJointSizesFromContributions(robotTypeContributions, robotType);
		}
		
		return result;
    }

	private JointSize[] getJointSizesFromContributions(Set<RobotTypeContribution> robotTypeContributions,
			RobotType robotType) {
		JointSize[] result = null;
		// Every contribution is checked, so a later match overwrites an earlier one, and the Set's
		// iteration order decides which one wins. The result stays null if none match.
		for (RobotTypeContribution contribution : robotTypeContributions) {
			if (contribution.supportsRobotType(robotType.getId())) {
				int[] jointIdsForRobotType = contribution.getJointIdsForRobotType();
				result = new JointSize[jointIdsForRobotType.length];
				for (int i=0; i<jointIdsForRobotType.length; i++) {
					int id = jointIdsForRobotType[i];
					result[i] = JointSize.byId(id);
				}
				
			}
		}
		return result;
	}

    private void logFailureToCreateLinks(JointPositionVector.LinkTransform[] link, Exception e) {
        // The first null slot is the link whose construction failed. For example, if SecondLink
        // throws, link[0] is set, link[1] is null, and i is 1.
        for (int i=0; i<link.length; i++) {
            if (link[i] == null) {
                warningDialogCreator.showWarningMessageDialog(new WarningMessage(textResource.Configuration(),
                      textResource.errorInSettingLinkParameters(i)), new OkDialogListener());

                Log.error("Unable to initialize link: ", e);
                // The break makes sure only one dialog and one log entry are produced per failure,
                // even though every later slot is also null.
                break;
            }
        }
    }
    
}
