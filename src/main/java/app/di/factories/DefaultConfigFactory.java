/*
 * Creates a fresh DefaultConfig on each call with no dependencies; the resolver argument goes
 * unused.
 */
package app.di.factories;

import common.DefaultConfig;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class DefaultConfigFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new DefaultConfig();
	}
}
