package app.marker;

import dagger.android.AndroidInjector;

/**
 * Adds no members; both types only extend their AndroidInjector counterparts.
 */
public interface Descriptive extends AndroidInjector<com.lanmenia.app.chat.profile.ProfileActivity> {
    interface Refined extends AndroidInjector.Factory<com.lanmenia.app.chat.profile.ProfileActivity> {

    }
}
