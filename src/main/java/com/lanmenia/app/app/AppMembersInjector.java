package com.lanmenia.app.app;

/**
 * Static helper that only assigns the App injector field. Abstract, so never instantiated.
 */
public abstract class AppMembersInjector {
    public static void injectDispatchingAndroidInjector(App instance, wa.c_2 dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
