/*
 * Holds a form row's top and bottom dividers, icon, label, content container and RowFieldSimple
 * field so concrete bindings such as ConstraintRowFieldBinding share one set of public fields. The
 * constructor stores each view it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmenia.ui.RowFieldSimple;
import app.databinding.AbstractBinding;

public abstract class RowFieldBaseBinding extends AbstractBinding {

    // views
    public final View topDivider;
    public final ImageView iconView;
    public final TextView labelView;
    public final LinearLayout contentLayout;
    public final RowFieldSimple fieldView;
    public final View bottomDivider;

    /**
     * Parameter order is top divider, icon, label, content, field, bottom divider. Both dividers
     * are plain Views, so position alone decides which becomes topDivider and which becomes
     * bottomDivider.
     */
    protected RowFieldBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View topDivider
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
        , android.widget.LinearLayout contentLayout
        , com.lanmenia.ui.RowFieldSimple fieldView
        , android.view.View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
        this.fieldView = fieldView;
        this.bottomDivider = bottomDivider;
    }
}
