/*
 * Bundle activator that, on start, registers a new ServiceBinderImpl as an OSGi service under the
 * ServicesBinder class name with no properties, and unregisters it on stop.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends AbstractGenerationBundleActivator {

    private ServiceRegistration registration;

    @Override
    public void start(BundleContext context) {
        registration = context.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), null);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Uses the registration kept by start, so stop must follow a successful start.
        registration.unregister();
    }
}
