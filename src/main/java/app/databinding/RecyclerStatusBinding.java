/*
 * Abstract binding for a screen with an included toolbar, a button, a Lottie view, a progress bar
 * and a RecyclerView inside a LinearLayout container. Subclasses cast the views from their mapped
 * bindings and pass them to the constructor. inflate always builds from one fixed layout with no
 * parent, so the returned root is detached and the caller must add it to a hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;

public abstract class RecyclerStatusBinding extends AbstractBinding {

    /**
     * Binding of an included layout, so its views are reached through it rather than directly.
     */
    public final ToolbarBinding appbar;
    public final Button button;
    public final LottieAnimationView empty;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    protected RecyclerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding appbar, Button button, LottieAnimationView empty, LinearLayout container
        , ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.button = button;
        this.empty = empty;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public static RecyclerStatusBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with a null component.
        return inflate(inflater, null);
    }
    public static RecyclerStatusBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so no parent layout params apply to the root.
        return (RecyclerStatusBinding)ViewDataBinding.inflateInternal(inflater, 2131558664, null, false, component);
    }

}
