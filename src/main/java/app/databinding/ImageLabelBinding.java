/*
 * View binding for a ConstraintLayout that holds an image view and a text label. inflate inflates
 * the layout unattached, adds it to the parent if asked, and calls bind. bind looks up both
 * children by ID and throws a NullPointerException naming the first one it cannot find. No data is
 * bound; the class only holds the found views.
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

public final class ImageLabelBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ImageView imageView;

    public final TextView labelView;


    private ImageLabelBinding(ConstraintLayout root, ImageView imageView,
            TextView labelView) {
        this.root = root;
        this.imageView = imageView;
        this.labelView = labelView;

    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(2131558528, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageLabelBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id still
        // holding the ID that was not found.
        missingId: {
            id = 2131362411;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362657;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }


            // The root is cast to ConstraintLayout here, so any other root type throws
            // ClassCastException.
            return new ImageLabelBinding((ConstraintLayout) rootView, imageView, labelView);
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
