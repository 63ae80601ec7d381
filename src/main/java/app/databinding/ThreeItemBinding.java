/*
 * View binding for a RelativeLayout holding an icon, a LinearLayout around it and a text label.
 * inflate inflates the layout unattached, adds it to the parent if asked, and calls bind. bind
 * looks up the three children in turn and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeItemBinding implements ViewBinding {

    private final RelativeLayout root;

    public final AppCompatImageView iconView;

    public final LinearLayout iconL;

    public final TextView labelView;

    private ThreeItemBinding(RelativeLayout root, AppCompatImageView iconView,
                             LinearLayout iconL, TextView labelView) {
        this.root = root;
        this.iconView = iconView;
        this.iconL = iconL;
        this.labelView = labelView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ThreeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Attach set to false returns the layout's own root; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(2131558855, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeItemBinding bind(View rootView) {
        // id is updated before each lookup. When a lookup fails, the nested checks fall through to
        // the error path with id naming that missing view.
        int id = 2131362400;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = 2131362403;
            LinearLayout iconL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconL != null) {
                id = 2131363000;
                TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelView != null) {
                    // The root is cast to RelativeLayout, so a root of any other type throws
                    // ClassCastException.
                    return new ThreeItemBinding((RelativeLayout) rootView, iconView,
                            iconL, labelView);
                }
            }
        }
        // Reached only when a lookup has returned null. Example: if the icon is found but the
        // LinearLayout is not, id still holds the second ID, and that ID's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
