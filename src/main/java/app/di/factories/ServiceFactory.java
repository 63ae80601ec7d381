/*
 * Creates a new Service on each create call from the SharedContext the resolver supplies.
 */
package app.di.factories;

import common.SharedContext;
import service.Service;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class ServiceFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new Service((SharedContext) resolver.get(SharedContext.class));
	}
}
