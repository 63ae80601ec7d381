/*
 * Wraps an inflated trip list item in a view binding. inflate expands the layout and passes its
 * root to bind, which looks up eleven required children by id in a fixed order. It hands them,
 * with the root cast to RelativeLayout, to the private constructor. One child is not kept as a
 * view but is turned into a ToolbarBinding through ToolbarBinding.inflate. The lookup stops at the
 * first absent child and throws a NullPointerException naming that id, so no binding is built with
 * a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.ui.util.ButtonAction;

public final class TripListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout leadingContainer;

    @NonNull
    public final TextView address;

    /**
     * Holds the result of ToolbarBinding.inflate on the found view, not the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ButtonAction callAction;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final AppCompatImageView carIcon;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final CardView thumbnailContainer;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final ButtonAction messageAction;

    @NonNull
    public final TextView timeAway;

    private TripListItemBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout leadingContainer,
            @NonNull final TextView address,
            @NonNull final ToolbarBinding toolbar,
            @NonNull final ButtonAction callAction,
            @NonNull final TextView driverName,
            @NonNull final AppCompatImageView carIcon,
            @NonNull final AppCompatImageView thumbnail,
            @NonNull final CardView thumbnailContainer,
            @NonNull final LinearLayout detailsContainer,
            @NonNull final ButtonAction messageAction,
            @NonNull final TextView timeAway) {
        this.rootView = rootView;
        this.leadingContainer = leadingContainer;
        this.address = address;
        this.toolbar = toolbar;
        this.callAction = callAction;
        this.driverName = driverName;
        this.carIcon = carIcon;
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailContainer;
        this.detailsContainer = detailsContainer;
        this.messageAction = messageAction;
        this.timeAway = timeAway;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent-derived layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripListItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches, so root is always the item view itself, which is what bind
        // expects. A given parent still supplies layout parameters and has the view added to it
        // below.
        final View root = inflater.inflate(2131558438, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripListItemBinding bind(@NonNull final View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Because id is updated just before each lookup, the thrown message names the first
        // missing child. For example, with address and timeAway both absent, the lookup breaks at
        // the address step and timeAway is never checked.
        missingId: {
            id = 2131361847;
            final LinearLayout leadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (leadingContainer == null) {
                break missingId;
            }

            id = 2131361914;
            final TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = 2131361938;
            // Looked up as a plain View because only the ToolbarBinding made from it is stored.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so it is called even when a later child turns out
            // to be missing and bind throws.
            final ToolbarBinding binding_toolbar = ToolbarBinding.inflate(toolbar);

            id = 2131362030;
            final ButtonAction callAction = ViewBindings.findChildViewById(rootView, id);
            if (callAction == null) {
                break missingId;
            }

            id = 2131362235;
            final TextView driverName = ViewBindings.findChildViewById(rootView, id);
            if (driverName == null) {
                break missingId;
            }

            id = 2131362401;
            final AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
            if (carIcon == null) {
                break missingId;
            }

            id = 2131362402;
            final AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = 2131362410;
            final CardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            id = 2131362403;
            final LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = 2131362540;
            final ButtonAction messageAction = ViewBindings.findChildViewById(rootView, id);
            if (messageAction == null) {
                break missingId;
            }

            id = 2131363028;
            final TextView timeAway = ViewBindings.findChildViewById(rootView, id);
            if (timeAway == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. A root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new TripListItemBinding((RelativeLayout) rootView, leadingContainer,
                                           address, binding_toolbar, callAction, driverName, carIcon, thumbnail, thumbnailContainer, detailsContainer, messageAction, timeAway);
        }
        // getResourceName returns the full package:type/entry name used in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
