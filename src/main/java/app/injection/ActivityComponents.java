package app.injection;

import com.lanmenia.app.app.App;
import support.Preconditions;

abstract public class ActivityComponents {

    /**
     * Returns a new factory instance on every call.
     */
    public static AppScopeInitializer.AppScopeInitializerFactory factory() {
        return new AppComponentFactory();
    }

    private static final class AppComponentFactory implements AppScopeInitializer.AppScopeInitializerFactory {

        @Override
        public AppScopeInitializer create(final App app) {
            Preconditions.checkNotNull(app);
            final AppModule appModule = new AppModule();
            // Every create call builds a fresh module and component; nothing is cached between
            // calls.
            return new AppComponent2(appModule, app);
        }
    }

}
