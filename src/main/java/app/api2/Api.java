/*
 * Declares a Dagger Android injector for ConversationMediaFragment, with a nested factory
 * interface that creates it.
 */
package app.api2;

import dagger.android.AndroidInjector;

public interface Api extends AndroidInjector<app.chat.media.ConversationMediaFragment>
{
    interface ApiResult extends AndroidInjector.Factory<app.chat.media.ConversationMediaFragment>
    {
    }
}
