/*
 * View binding for the item_card layout, a ConstraintLayout root with a title, two images and
 * three text views. inflate() builds the view tree and hands its root to bind(), which finds each
 * child by id and fails with an exception naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;

public final class ItemCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleView;
    /**
     * Holds the view found under the iconView id.
     */
    @NonNull
    public final ImageView file;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView detailView;

    private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull ImageView file, @NonNull ImageView actionIcon, @NonNull TextView valueView,
            @NonNull TextView labelView, @NonNull TextView detailView) {

        this.rootView = rootView;
        this.titleView = titleView;
        this.file = file;
        this.actionIcon = actionIcon;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailView = detailView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the step below is the only attach; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_card, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        // bind() throws if the inflated layout lacks any of the six ids.
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {

        int id;
        // The lookups run in field order and stop at the first missing view; id always holds the
        // id being looked up, so after a break it names that view. For example, if actionIcon is
        // missing, titleView and iconView are found, id is R.id.actionIcon when the break runs,
        // and the message names actionIcon.
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView file = ViewBindings.findChildViewById(rootView, id);
            if (file == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.detailView;
            TextView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemCardBinding((ConstraintLayout) rootView, titleView, file, actionIcon,
                    valueView, labelView, detailView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
