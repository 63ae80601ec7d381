/*
 * Builds a new Bridge from the StaticProvider the resolver supplies, so the resolver must be able
 * to provide one.
 */
package app.di.factories;

import common.Bridge;
import common.StaticProvider;

import app.eventbus.DependencyResolver;
import app.eventbus.InstanceFactory;

public final class BridgeFactory implements InstanceFactory {
	@Override
	public final Object create(DependencyResolver resolver) {
		return new Bridge((StaticProvider) resolver.get(StaticProvider.class));
	}
}
