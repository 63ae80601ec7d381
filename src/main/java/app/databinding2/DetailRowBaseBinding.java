/*
 * Holds the views of a detail row: two dividers, a title, an icon, a content container and a value
 * text. Concrete bindings such as RelativeDetailBinding supply these views and access them through
 * the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class DetailRowBaseBinding extends AbstractBinding {

    // views
    public final View divider;
    public final TextView titleView;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView valueView;
    public final View dividerBottom;

    /**
     * Parameter order is top divider, title, icon, content, value, bottom divider. The two Views
     * and the two TextViews share types, so a swapped argument compiles but binds the wrong view.
     */
    protected DetailRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView valueView
        , android.view.View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.dividerBottom = dividerBottom;
    }
}
