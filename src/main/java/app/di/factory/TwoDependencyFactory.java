/*
 * Builds a k_2 from two providers: get reads a Context and an untyped second value and passes both
 * to newInstance, which can also be called directly.
 */
package app.di.factory;

import android.content.Context;

import app.di.factory.i_2;
import app.di.factory.k_2;

public final class TwoDependencyFactory implements z2.b_2 {
  private final za.a_2 contextProvider;

  private final za.a_2 secondProvider;

  public TwoDependencyFactory(za.a_2 contextProvider,
      za.a_2 secondProvider) {
    this.contextProvider = contextProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public k_2 get() {
    return newInstance((Context) contextProvider.get(), secondProvider.get());
  }

  public static TwoDependencyFactory create(za.a_2 contextProvider,
      za.a_2 secondProvider) {
    return new TwoDependencyFactory(contextProvider, secondProvider);
  }

  public static k_2 newInstance(Context context, Object second) {
    // The second value is cast to i_2 only here, so a wrong type throws ClassCastException whether
    // get or newInstance is used.
    return new k_2(context, (i_2) second);
  }
}
