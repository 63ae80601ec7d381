package app.chat.media;

/**
 * Assigns the view model a ConversationMediaFragment hands out from createViewModel.
 */
public abstract class ConversationMediaInjector {
    public static void inject(ConversationMediaFragment instance, MediaViewModel vm) {
        instance.vm = vm;
    }
}
