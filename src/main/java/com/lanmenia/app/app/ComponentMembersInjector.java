/*
 * Stores a supplied DispatchingAndroidInjector into a BaseActivity's field, so Dagger can set it
 * from outside that class.
 */
package com.lanmenia.app.app;

import dagger.android.DispatchingAndroidInjector;

public abstract class ComponentMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseActivity instance,
            DispatchingAndroidInjector dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
