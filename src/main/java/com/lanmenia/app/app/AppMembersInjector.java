/*
 * Stores a supplied DispatchingAndroidInjector into the App instance's field, letting Dagger set
 * it from outside App.
 */
package com.lanmenia.app.app;

import dagger.android.DispatchingAndroidInjector;

public abstract class AppMembersInjector {
    public static void injectDispatchingAndroidInjector(App instance, DispatchingAndroidInjector dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
