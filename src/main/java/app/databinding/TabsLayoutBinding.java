/*
 * View binding for a tabbed screen: it inflates or adopts a root, then finds an included toolbar,
 * a TabLayout and a ViewPager by id and keeps them with the root. A labelled block tracks the id
 * being looked up; the first missing view breaks out and is reported by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final IconTextBinding5 toolbarInclude;

    private TabsLayoutBinding(ConstraintLayout rootView, IconTextBinding5 toolbarInclude,
            TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TabsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(2131558656, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsLayoutBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        missingId: {
            id = 2131361938;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, 2131361938);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The include view is bound through IconTextBinding5.bind before the tab lookup.
            IconTextBinding5 binding_toolbarInclude = IconTextBinding5.bind(toolbarInclude);
            id = 2131362977;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131362977);
            if (tabLayout == null) {
                break missingId;
            }
            id = 2131363141;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131363141);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException.
            return new TabsLayoutBinding((ConstraintLayout) rootView, binding_toolbarInclude, tabLayout,
                    viewPager);
        }
        // getResourceName turns the last id tried into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
