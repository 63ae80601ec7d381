package com.lanmenia.app.app;

/**
 * Despite its name, this targets BaseStateFragment and only assigns its injector field.
 */
public abstract class ReceiverMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseStateFragment instance,
            wa.c_2 dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
