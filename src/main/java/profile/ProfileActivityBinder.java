/*
 * Injects a ProfileViewModel into a ProfileActivity by assigning its vm field directly.
 */
package profile;

import com.lanmenia.app.chat.profile.ProfileViewModel;

public abstract class ProfileActivityBinder {
    public static void bindProfile(com.lanmenia.app.chat.profile.ProfileActivity activity, ProfileViewModel viewModel) {
        activity.vm = viewModel;
    }
}
