/*
 * Holds a list item's two dividers, icon, content container and label so concrete bindings such as
 * RelativeListItemBinding share one set of public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class ListItemBaseBinding extends AbstractBinding {

    // views
    public final View leftDivider;
    public final ImageView icon;
    public final LinearLayout contentLayout;
    public final TextView labelView;
    public final View rightDivider;

    /**
     * leftDivider and rightDivider are both plain Views, so only the parameter position tells them
     * apart. RelativeListItemBinding passes the divider id first and bottomDivider last.
     */
    protected ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View leftDivider
        , android.widget.ImageView icon
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView labelView
        , android.view.View rightDivider) {
        super(bindingComponent, root, localFieldCount);
        this.leftDivider = leftDivider;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.rightDivider = rightDivider;
    }
}
