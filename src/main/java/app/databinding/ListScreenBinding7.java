/*
 * Holds the views of a list screen: a recycler view, an included toolbar layout and two included
 * icon-row layouts. The static inflate overloads inflate the layout by resource id into an
 * optional parent and cast the result. Subclasses supply the four references through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconRowBaseBinding;

public abstract class ListScreenBinding7 extends AbstractBinding {
    @NonNull
    public final IconRowBaseBinding bottomList;
    @NonNull
    public final IconRowBaseBinding topList;
    @NonNull
    public final ListItemTextBinding toolbarInclude;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ListScreenBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only this overload calls DataBindingUtil.getDefaultComponent(). The four-argument form used directly skips it.
        DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListScreenBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. A null
        // root leaves it unattached.
        return (ListScreenBinding7) ViewDataBinding.inflateInternal(inflater, 2131558685, root, attachToRoot, component);
    }

    /**
     * The top list comes before the bottom list here, the reverse of the field order.
     */
    protected ListScreenBinding7(Object _bindingComponent, View _root, int _localFieldCount, IconRowBaseBinding topList, IconRowBaseBinding bottomList, ListItemTextBinding toolbarInclude, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topList = topList;
        this.bottomList = bottomList;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
    }
}
