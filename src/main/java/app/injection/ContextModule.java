package app.injection;

import android.content.Context;

import com.lanmenia.app.app.App;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ContextModule implements Provider<Context> {
  /** Exposes the {@link Context} obtained from the {@link AppModule}. */
  public static Context provideContext(AppModule module, App app) {
    // Static, so no ContextModule instance is needed; the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideContext(app));
  }
}
