/*
 * View-binding wrapper for a list item whose LinearLayout root holds a title and a second
 * TextView. bind finds both children by id and throws if either is absent. inflate creates the
 * layout and then delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemTextBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView titleView;
    public final TextView tvRequired;

    private ListItemTextBinding(LinearLayout rootView
            , TextView titleView
            , TextView tvRequired
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tvRequired = tvRequired;
    }

    public static ListItemTextBinding bind(View view) {
        // id holds the last id tried, so the exception message names exactly the lookup that
        // returned null. For example, if the title is found but tvRequired is absent, the second
        // id is reported. The root must be a LinearLayout for the final cast.
        int id;
        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = 2131363038);
        if (titleView != null) {
            TextView tvRequired = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = 2131363104);
            if (tvRequired != null) {
                return new ListItemTextBinding((LinearLayout) view
                    , titleView
                    , tvRequired
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated unattached and added by hand, so parent may be null only when
     * attachToParent is false.
     */
    public static ListItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558692, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
