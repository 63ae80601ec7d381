/*
 * View binding for a list screen: it inflates the layout or takes an existing root, then finds the
 * included toolbar, a progress bar and a RecyclerView by id and keeps them with the root. The
 * lookups run in a fixed order inside a labelled block. The first one that fails breaks out, and
 * the id of that view is turned into its resource name for the exception.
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

public final class RecyclerListBinding2 implements ViewBinding {

    private final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarInclude;

    private RecyclerListBinding2(RelativeLayout rootView, ToolbarBinding toolbarInclude,
            ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates the view detached and adds it by hand only when asked; attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(2131558461, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding2 bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        missingId: {
            id = 2131361938;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, 2131361938);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The found include view is wrapped in its own ToolbarBinding before the next lookup.
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.inflate(toolbarInclude);
            id = 2131362761;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362761);
            if (progressBar == null) {
                break missingId;
            }
            id = 2131362785;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362785);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new RecyclerListBinding2((RelativeLayout) rootView, binding_toolbarInclude, progressBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws NullPointerException naming its resource, so the message shows
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
