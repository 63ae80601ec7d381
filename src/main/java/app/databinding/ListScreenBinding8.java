/*
 * Abstract binding for a list screen with a toolbar, a search bar, an EndlessRecyclerView and a
 * Lottie animation view named empty, all inside a LinearLayout container. appbar and searchBar are
 * bindings of included layouts rather than views, so their own views are reached through them.
 * inflate creates the concrete subclass from one fixed layout, detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class ListScreenBinding8 extends AbstractBinding {

    /**
     * Binding of an included layout, not a view.
     */
    public final ToolbarBinding appbar;

    public final LinearLayout container;

    public final LottieAnimationView empty;

    public final EndlessRecyclerView recyclerView;

    public final SearchFieldBinding searchBar;

    protected ListScreenBinding8(Object _bindingComponent, View _root, int _localFieldCount,
                                 ToolbarBinding appbar, LinearLayout container, LottieAnimationView empty,
                                 EndlessRecyclerView recyclerView,
                                 SearchFieldBinding searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    public static ListScreenBinding8 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ListScreenBinding8 inflate(LayoutInflater inflater, Object component) {
        // Parent is null and attachToRoot is false, so no parent layout params are applied and the
        // caller attaches the root.
        return (ListScreenBinding8) ViewDataBinding.inflateInternal(inflater, 2131558441, null, false, component);
    }
}
