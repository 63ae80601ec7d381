package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds direct references to the views of an app bar layout, looked up once in bind. Every field
 * is non-null once the object exists.
 */
public final class AppBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView navigationIcon;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout actionContainer;

    private AppBarBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBar,
            @NonNull final AppCompatImageView navigationIcon,
            @NonNull final FrameLayout contentContainer,
            @NonNull final AppCompatImageView searchIcon,
            @NonNull final TextView titleText,
            @NonNull final AppCompatImageView backIcon,
            @NonNull final TextView subtitleText,
            @NonNull final TextView actionText,
            @NonNull final LinearLayout actionContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.navigationIcon = navigationIcon;
        this.contentContainer = contentContainer;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.actionContainer = actionContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters on the root element are not resolved until the
     * root is added to a container.
     */
    @NonNull
    public static AppBarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static AppBarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching still lets the inflater produce layout
        // parameters for the parent's type before addView.
        final View root = inflater.inflate(2131558469, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view. Lookups run in field order, so
     * with several views missing only the earliest is reported. rootView must be a
     * ConstraintLayout or the final cast fails.
     */
    @NonNull
    public static AppBarBinding bind(@NonNull final View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each failed lookup breaks out with id holding the id just searched, which becomes the
        // resource name in the message below.
        missingId: {
            id = 2131361938;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131361941;
            final AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (navigationIcon == null) {
                break missingId;
            }

            id = 2131362346;
            final FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131362379;
            final AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = 2131362536;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362758;
            final AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = 2131362759;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362760;
            final TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = 2131363142;
            final LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            return new AppBarBinding((ConstraintLayout) rootView, appBar, navigationIcon,
                                     contentContainer, searchIcon, titleText, backIcon, subtitleText, actionText, actionContainer);
        }
        // id is always the id whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
