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

/**
 * Holds direct references to the views of one trip list item layout, looked up once in bind. Every
 * field is non-null once the object exists.
 */
public final class TripListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout leadingContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ButtonAction primaryAction;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final ButtonAction secondaryAction;

    @NonNull
    public final TextView footerText;

    private TripListItemBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout leadingContainer,
            @NonNull final TextView titleText,
            @NonNull final ToolbarBinding toolbar,
            @NonNull final ButtonAction primaryAction,
            @NonNull final TextView subtitleText,
            @NonNull final AppCompatImageView startIcon,
            @NonNull final AppCompatImageView endIcon,
            @NonNull final CardView cardView,
            @NonNull final LinearLayout detailsContainer,
            @NonNull final ButtonAction secondaryAction,
            @NonNull final TextView footerText) {
        this.rootView = rootView;
        this.leadingContainer = leadingContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.primaryAction = primaryAction;
        this.subtitleText = subtitleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.cardView = cardView;
        this.detailsContainer = detailsContainer;
        this.secondaryAction = secondaryAction;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters on the root element are not resolved against
     * any container until the root is added somewhere.
     */
    @NonNull
    public static TripListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static TripListItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout parameters for
        // the parent's type before addView runs.
        final View root = inflater.inflate(2131558438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view. Lookups run in field order, so
     * when several views are missing only the earliest is reported. rootView must be a
     * RelativeLayout or the final cast fails.
     */
    @NonNull
    public static TripListItemBinding bind(@NonNull final View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each failed lookup breaks out with id still holding the id just searched, and the code
        // after the block turns that id into a resource name.
        missingId: {
            id = 2131361847;
            final LinearLayout leadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (leadingContainer == null) {
                break missingId;
            }

            id = 2131361914;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131361938;
            // The toolbar is found as a plain View and wrapped in its own binding before the
            // remaining lookups run. A missing toolbar stops the lookups here.
            final View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            final ToolbarBinding binding_toolbar = ToolbarBinding.inflate(toolbar);

            id = 2131362030;
            final ButtonAction primaryAction = ViewBindings.findChildViewById(rootView, id);
            if (primaryAction == null) {
                break missingId;
            }

            id = 2131362235;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362401;
            final AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = 2131362402;
            final AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = 2131362410;
            final CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362403;
            final LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = 2131362540;
            final ButtonAction secondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAction == null) {
                break missingId;
            }

            id = 2131363028;
            final TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new TripListItemBinding((RelativeLayout) rootView, leadingContainer,
                                           titleText, binding_toolbar, primaryAction, subtitleText, startIcon, endIcon, cardView, detailsContainer, secondaryAction, footerText);
        }
        // id is always one of the ids searched above, namely the one whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
