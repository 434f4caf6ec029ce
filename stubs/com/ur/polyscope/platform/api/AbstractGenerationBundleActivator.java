// Stand-in for the host program's platform API: the base of a bundle's activator.
package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;

public abstract class AbstractGenerationBundleActivator implements BundleActivator {
}
