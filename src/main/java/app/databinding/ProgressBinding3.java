/*
 * Abstract binding for a layout with a ProgressBar and a text label. Unlike the full-screen
 * bindings here, inflate lets the caller choose the parent and whether the root is attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding3 extends AbstractBinding {

    public final ProgressBar progressBar;
    public final TextView label;
    protected ProgressBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.label = label;
    }
    public static ProgressBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ProgressBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params and the caller adds the view.
        return (ProgressBinding3)ViewDataBinding.inflateInternal(inflater, 2131558609, root, attachToRoot, component);
    }

}
