/*
 * Abstract holder for a layout with an included toolbar binding, a subtitle text view and a Titled
 * view model; the subclass decides how setViewModel marks changes. inflate creates the layout with
 * no parent and a null component, so the caller must attach the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.Titled;

public abstract class ToolbarSubtitleBinding extends AbstractBinding {
    public final ToolbarBinding toolbar;
    protected Titled viewModel;
    public final TextView subtitleView;

    protected ToolbarSubtitleBinding(Object obj, View view, int i, ToolbarBinding toolbar, TextView subtitleView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }

    public static ToolbarSubtitleBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static ToolbarSubtitleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ToolbarSubtitleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558456, null, false, obj);
    }

    public Titled getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(Titled titled);
}
