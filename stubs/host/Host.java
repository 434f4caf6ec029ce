// Stand-in for the host program that loads this bundle: starts the OSGi framework with the
// bundle in target/classes, builds the Guice injector from the ServicesBinder the bundle
// registers, feeds controller packages and answers dashboard commands.
package host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.resources.LocaleProvider;
import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.RobotStatePackageConsumer;
import com.ur.polyscope.controllerinterface.RobotStatePackageReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

public class Host {
    private final Framework framework;
    private final Injector injector;
    private final RobotState robotState = new RobotState();
    private final RobotStatePackageReader packageReader;

    private Host(Framework framework, ServicesBinder servicesBinder) {
        this.framework = framework;
        injector = Guice.createInjector(binder -> {
            binder.bind(LocaleProvider.class).toInstance(Locale::getDefault);
            servicesBinder.load(new Builder());
            servicesBinder.bind(new Binder(binder));
        });
        packageReader = new RobotStatePackageReader(injector.getInstance(Key.get(new TypeLiteral<Set<RobotStatePackageConsumer>>() {
        })), robotState);
    }

    /**
     * Starts the framework, installs and starts the bundle in target/classes, and builds the
     * injector from the ServicesBinder it registers.
     */
    public static Host start() throws Exception {
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "*");
        config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK);
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        context.installBundle("reference:" + new File("target/classes").toURI()).start();
        ServicesBinder servicesBinder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
        return new Host(framework, servicesBinder);
    }

    public Injector injector() {
        return injector;
    }

    public RobotState robotState() {
        return robotState;
    }

    public Framework framework() {
        return framework;
    }

    /**
     * Feeds controller packages to the bundle's package consumers.
     */
    public void feed(InputStream packages) throws IOException {
        packageReader.read(packages);
    }

    /**
     * Answers a dashboard command through the DashBoardAction extension point.
     */
    public String answer(String command) {
        for (DashBoardAction action : injector.getInstance(Key.get(new TypeLiteral<Set<DashBoardAction>>() {
        }))) {
            if (action.getCommand().equals(command)) {
                return action.execute();
            }
        }
        return "could not understand: '" + command + "'";
    }

    public void stop() throws Exception {
        framework.stop();
        framework.waitForStop(10000);
    }

    /**
     * Feeds the file of controller packages named as the argument, if any, then answers the
     * dashboard commands read from standard input, one reply a line.
     */
    public static void main(String[] args) throws Exception {
        Host host = start();
        if (args.length > 0) {
            try (InputStream packages = new FileInputStream(args[0])) {
                host.feed(packages);
            }
        }
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String command = commands.readLine(); command != null; command = commands.readLine()) {
            System.out.println(host.answer(command.trim()));
        }
        host.stop();
    }
}
