/*
 * Binding that exposes an AppCompatImageView and a TextView, with inflate helpers that forward the
 * parent and the attach flag to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconTextBinding2 extends AbstractBinding {

    public final AppCompatImageView iconView;
    public final TextView text;

    protected IconTextBinding2(Object component, View root, int rootId, AppCompatImageView iconView,
                               TextView text) {
        super(component, root, rootId);
        this.iconView = iconView;
        this.text = text;
    }

    /**
     * The three-argument overload forwards to the four-argument one with a null component.
     */
    public static IconTextBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static IconTextBinding2 inflate(LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent,
                                           Object component) {
        // The parent and attach flag reach inflateInternal unchanged; the result is cast to this
        // type, which fails if that call yields another binding class.
        return (IconTextBinding2) inflateInternal(inflater, 2131558854, parent, attachToParent, component);
    }
}
