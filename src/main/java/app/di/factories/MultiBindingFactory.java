/*
 * Collects every Registry.Registration the resolver holds through getAll and wraps them in a new
 * Registry.
 */
package app.di.factories;

import registry.Registry;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class MultiBindingFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new Registry(resolver.getAll(Registry.Registration.class));
	}
}
