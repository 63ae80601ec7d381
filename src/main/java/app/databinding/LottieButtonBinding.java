package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;

/**
 * View binding, not data binding: no flags and no rebinds. It only holds a button and its loading
 * animation under a RelativeLayout root.
 */
public final class LottieButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final com.lanmenia.app.custom.Button button;

    @NonNull
    public final LottieAnimationView loadingView;

    private LottieButtonBinding(@NonNull RelativeLayout root, @NonNull com.lanmenia.app.custom.Button button,
                                @NonNull LottieAnimationView loadingView) {
        this.root = root;
        this.button = button;
        this.loadingView = loadingView;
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
            com.lanmenia.app.custom.Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws.
            return new LottieButtonBinding((RelativeLayout) rootView, button, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the button is found but loading_view is not, the message names
        // loading_view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
