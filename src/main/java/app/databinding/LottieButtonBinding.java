package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;

/**
 * View binding, not data binding: no flags and no rebinds. It only holds a actionButton and its loading
 * animation under a RelativeLayout root.
 */
public final class LottieButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final com.lanmenia.app.custom.Button actionButton;

    @NonNull
    public final LottieAnimationView empty;

    private LottieButtonBinding(@NonNull RelativeLayout root, @NonNull com.lanmenia.app.custom.Button actionButton,
                                @NonNull LottieAnimationView empty) {
        this.root = root;
        this.actionButton = actionButton;
        this.empty = empty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LottieButtonBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last looked-up id, so breaking out of this block reports the first
        // view that was missing.
        missingId:
        {
            id = R.id.button;
            com.lanmenia.app.custom.Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LottieAnimationView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws.
            return new LottieButtonBinding((RelativeLayout) rootView, actionButton, empty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the actionButton is found but loading_view is not, the message names
        // loading_view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
