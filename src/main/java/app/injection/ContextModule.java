package app.injection;

import android.content.Context;

import com.lanmenia.app.app.App;

public abstract class ContextModule implements ya.d_2 {
  /** Exposes the {@link Context} obtained from the {@link AppModule}. */
  public static Context provideContext(AppModule module, App app) {
    // Static, so no ContextModule instance is needed; the result passes through ya.c_2.d.
    return ya.c_2.d(module.provideContext(app));
  }
}
