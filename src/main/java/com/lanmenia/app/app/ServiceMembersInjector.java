/*
 * Stores a supplied DispatchingAndroidInjector into a BaseBindingActivity's field, so Dagger can
 * set it from outside that class.
 */
package com.lanmenia.app.app;

import dagger.android.DispatchingAndroidInjector;

public abstract class ServiceMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseBindingActivity instance,
            DispatchingAndroidInjector dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
