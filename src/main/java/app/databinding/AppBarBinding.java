/*
 * Wraps an inflated app bar layout in a view binding. inflate expands the layout and hands the
 * root to bind, which looks up nine required child views by id in a fixed order and passes them
 * with the root to the private constructor. A missing view ends the lookup with a
 * NullPointerException that names the resource of the first id not found, so a returned binding
 * has every field set. The fields are final and are not reassigned after construction.
 */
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

public final class AppBarBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts the passed view to it; any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView mediaCountText;

    @NonNull
    public final LinearLayout mediaLayout;

    private AppBarBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBar,
            @NonNull final AppCompatImageView avatar,
            @NonNull final FrameLayout contentContainer,
            @NonNull final AppCompatImageView thumbImage,
            @NonNull final TextView nameText,
            @NonNull final AppCompatImageView backButton,
            @NonNull final TextView statusText,
            @NonNull final TextView mediaCountText,
            @NonNull final LinearLayout mediaLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatar = avatar;
        this.contentContainer = contentContainer;
        this.thumbImage = thumbImage;
        this.nameText = nameText;
        this.backButton = backButton;
        this.statusText = statusText;
        this.mediaCountText = mediaCountText;
        this.mediaLayout = mediaLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards. This way bind
        // receives the inflated root view itself rather than the parent, while a given parent
        // still supplies layout parameters.
        final View root = inflater.inflate(2131558469, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull final View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each step stores its id before the lookup, so on a break the id variable holds exactly
        // the one that failed. For example, if avatar is missing, id holds 2131361941 when the
        // block is left. When all nine views are found, the return inside the block skips the
        // throw.
        missingId: {
            id = 2131361938;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131361941;
            final AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362346;
            final FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131362379;
            final AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = 2131362536;
            final TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131362758;
            final AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131362759;
            final TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131362760;
            final TextView mediaCountText = ViewBindings.findChildViewById(rootView, id);
            if (mediaCountText == null) {
                break missingId;
            }

            id = 2131363142;
            final LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed, so the cast of the root happens only
            // for a fully found layout.
            return new AppBarBinding((ConstraintLayout) rootView, appBar, avatar,
                                     contentContainer, thumbImage, nameText, backButton, statusText, mediaCountText, mediaLayout);
        }
        // getResourceName gives the full package:type/entry name, which is appended to the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
