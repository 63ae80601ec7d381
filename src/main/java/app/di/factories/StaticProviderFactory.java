/*
 * Hands out StaticProvider.getInstance() rather than constructing an object; the resolver argument
 * goes unused.
 */
package app.di.factories;

import common.StaticProvider;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class StaticProviderFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return StaticProvider.getInstance();
	}
}
