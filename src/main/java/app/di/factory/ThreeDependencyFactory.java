/*
 * Builds an i_2 on demand from three providers: get reads a Context and two H2.a_2 values, casting
 * each, and hands them to newInstance. create wraps the providers, and newInstance can be called
 * directly when the values are already at hand.
 */
package app.di.factory;

import android.content.Context;

import app.di.factory.i_2;

public final class ThreeDependencyFactory implements z2.b_2 {
  private final za.a_2 contextProvider;

  private final za.a_2 firstProvider;

  private final za.a_2 secondProvider;

  public ThreeDependencyFactory(za.a_2 contextProvider,
      za.a_2 firstProvider, za.a_2 secondProvider) {
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public i_2 get() {
    // Each get call queries all three providers once, and a provider yielding the wrong type fails
    // here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (H2.a_2) firstProvider.get(), (H2.a_2) secondProvider.get());
  }

  public static ThreeDependencyFactory create(za.a_2 contextProvider,
      za.a_2 firstProvider, za.a_2 secondProvider) {
    return new ThreeDependencyFactory(contextProvider, firstProvider, secondProvider);
  }

  public static i_2 newInstance(Context context, H2.a_2 first,
      H2.a_2 second) {
    return new i_2(context, first, second);
  }
}
