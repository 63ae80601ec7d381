/*
 * Plain view binding for a place status row: bind looks up nine required children of the given
 * root by id, and inflate creates the row layout and hands it to bind. Each lookup is nested
 * inside the previous success, and the first missing view stops the chain. A missing child, or a
 * root that is not a ConstraintLayout, ends in an exception instead of a binding, so every view
 * field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.custom.PlaceStatusImageView;

public final class PlaceStatusItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView statusIcon;

    public final TextView titleText;
    public final TextView completedCount;
    public final ImageView arrowImage;
    public final TextView valueText;
    public final ImageView iconEnd;

    public final TextView labelText;
    public final PlaceStatusImageView placeStatusImage;

    public final TextView footerText;

    private PlaceStatusItemBinding(ConstraintLayout rootView, ImageView statusIcon, TextView titleText, TextView completedCount, ImageView arrowImage, TextView valueText, ImageView iconEnd, TextView labelText, PlaceStatusImageView placeStatusImage, TextView footerText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.completedCount = completedCount;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.iconEnd = iconEnd;
        this.labelText = labelText;
        this.placeStatusImage = placeStatusImage;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PlaceStatusItemBinding bind(View rootView) {
        // Tracks the id of the view looked up last, for the error message
        int id = 2131362049;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362049);
        if (statusIcon != null) {
            id = 2131362052;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362052);
            if (titleText != null) {
                id = 2131362118;
                TextView completedCount = (TextView) ViewBindings.findChildViewById(rootView, 2131362118);
                if (completedCount != null) {
                    id = 2131362216;
                    ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362216);
                    if (arrowImage != null) {
                        id = 2131362218;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131362218);
                        if (valueText != null) {
                            id = 2131362241;
                            ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, 2131362241);
                            if (iconEnd != null) {
                                id = 2131362242;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362242);
                                if (labelText != null) {
                                    id = 2131362956;
                                    PlaceStatusImageView placeStatusImage = (PlaceStatusImageView) ViewBindings.findChildViewById(rootView, 2131362956);
                                    if (placeStatusImage != null) {
                                        id = 2131363045;
                                        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131363045);
                                        if (footerText != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is cast here, so a root of another type throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            return new PlaceStatusItemBinding((ConstraintLayout)rootView, statusIcon, titleText, completedCount, arrowImage, valueText, iconEnd, labelText, placeStatusImage, footerText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Control falls here as soon as any lookup returns null, and id still holds that view's
        // id, so the message names the first missing view. Example: if completedCount is absent,
        // id was set to 2131362118 just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlaceStatusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated with attachToRoot false so the parent only supplies layout parameters;
        // attachment is done by hand below.
        View root = inflater.inflate(2131558832, parent, false);
        if (attachToRoot) {
            // Attaches only when asked; with attachToRoot true, parent must not be null or addView
            // fails.
            parent.addView(root);
        }

        // bind runs after any attachment, so a missing child throws with the view already added to
        // parent.
        return bind(root);
    }
}
