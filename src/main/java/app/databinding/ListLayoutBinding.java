/*
 * Gives typed access to a list layout through view binding: inflate creates the layout, and bind
 * finds the app bar, the content layout and the list by id. bind returns a binding only if all
 * three views are found; otherwise it throws an exception naming the first missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ToolbarBinding appBar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    private ListLayoutBinding(ConstraintLayout rootView, ToolbarBinding appBar,
                              ConstraintLayout contentLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed only for layout parameters; when attachToParent is true, the next
        // step adds the root to it, which then needs a non-null parent.
        View root = inflater.inflate(2131558471, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListLayoutBinding bind(View rootView) {
        // On the first missing view, id holds the resource that could not be found.
        int id;
        missingId: {
            id = 2131361938;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar view is wrapped in its own binding before the remaining lookups, so a
            // later missing view discards that nested binding.
            ToolbarBinding binding_appBar = ToolbarBinding.inflate(appBar);

            id = 2131362761;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362810;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ListLayoutBinding((ConstraintLayout) rootView, binding_appBar, contentLayout,
                    recyclerView);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
