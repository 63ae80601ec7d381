package com.lanmenia.app.app;

/**
 * Assigns the injector field on an existing BaseActivity; performs no null check.
 */
public abstract class ComponentMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseActivity instance,
            wa.c_2 dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
