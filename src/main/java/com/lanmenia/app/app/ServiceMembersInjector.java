package com.lanmenia.app.app;

/**
 * Despite its name, this targets BaseBindingActivity and only sets its injector field.
 */
public abstract class ServiceMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseBindingActivity instance,
            wa.c_2 dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
