/*
 * Holds the content container, icon and text of an icon row for subclasses such as
 * LinearIconRowBinding. In that subclass the container is also the root view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class IconRowBaseBinding extends AbstractBinding {

    // views
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final TextView text;

    /**
     * Arguments arrive in the same order as the field declarations, and each is stored unchanged.
     */
    protected IconRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.text = text;
    }
}
