/*
 * Stores a supplied DispatchingAndroidInjector into a BaseStateFragment's field, so Dagger can set
 * it from outside that class.
 */
package com.lanmenia.app.app;

import dagger.android.DispatchingAndroidInjector;

public abstract class ReceiverMembersInjector {
    public static void injectDispatchingAndroidInjector(BaseStateFragment instance,
            DispatchingAndroidInjector dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
