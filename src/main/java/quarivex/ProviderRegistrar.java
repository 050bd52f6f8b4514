/*
 * A Jersey AutoDiscoverable that Jersey can pick up automatically during setup.
 */
package quarivex;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

public final class ProviderRegistrar implements AutoDiscoverable{
}
