/*
 * View binding for a RelativeLayout that holds a progress bar and a RecyclerView. Both inflate
 * forms inflate the layout unattached and call bind. bind finds the two children by ID and throws
 * a NullPointerException naming the first missing one. No data is bound; the class only keeps
 * references to the found views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressRecyclerBinding implements ViewBinding {
    private final RelativeLayout root;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    private ProgressRecyclerBinding(RelativeLayout root, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ProgressRecyclerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, nothing is attached, so the parent.addView call is never
        // reached.
        return inflate(inflater, null, false);
    }

    public static ProgressRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach set to false returns the layout's own root; it is added to parent by hand only
        // when asked, and that requires a non-null parent.
        View root = inflater.inflate(2131558647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressRecyclerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out to the error path, leaving id set to the ID that could not be
        // found.
        missingId: {
            id = 2131362761;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362818;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException.
            return new ProgressRecyclerBinding((RelativeLayout) rootView, progressBar, recyclerView);
        }
        // The resource name, not the raw number, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
