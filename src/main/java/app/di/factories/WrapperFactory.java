/*
 * Builds a ConfigWrapper around the resolver's provider for DefaultConfig, passing the provider
 * rather than a resolved DefaultConfig instance.
 */
package app.di.factories;

import common.ConfigWrapper;
import common.DefaultConfig;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class WrapperFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new ConfigWrapper(resolver.getProvider(DefaultConfig.class));
	}
}
