/*
 * Creates a new Client on each create call from the SharedContext obtained from the resolver.
 */
package app.di.factories;

import client.Client;
import common.SharedContext;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class ClientFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new Client((SharedContext) resolver.get(SharedContext.class));
	}
}
