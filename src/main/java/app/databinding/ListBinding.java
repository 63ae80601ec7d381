/*
 * Base binding for a layout with a RecyclerView and an empty-state text, which the constructor
 * stores as final public fields. Both inflate methods take a parent and an attach flag and pass
 * them straight to data-binding inflation of one fixed layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends AbstractBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated view, and attachToRoot true also
        // adds the view to that root. The cast fails if the layout's binding is of another type.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, 2131558689, root, attachToRoot, component);
    }

}
