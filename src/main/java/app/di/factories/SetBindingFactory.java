/*
 * Produces a Registry.Registration keyed by ServiceType that holds the resolver's Service provider
 * rather than a built Service instance.
 */
package app.di.factories;

import registry.Registry;
import registry.ServiceType;
import service.Service;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class SetBindingFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new Registry.Registration(ServiceType.class, resolver.getProvider(Service.class));
	}
}
