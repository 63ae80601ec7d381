/*
 * Holds a container, two icons and two text views of an icon-and-text row. The constructor stores
 * each view in the public field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class IconTextBaseBinding extends AbstractBinding {

    // views
    public final LinearLayout contentLayout;
    public final ImageView leadingIcon;
    public final TextView durationText;
    public final TextView distanceText;
    public final ImageView trailingIcon;

    /**
     * Parameter order (leading icon, distance, trailing icon, duration, container) differs from
     * the field order. Both text views are TextViews, so passing them in field order compiles but
     * swaps distance and duration.
     */
    protected IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leadingIcon
        , android.widget.TextView distanceText
        , android.widget.ImageView trailingIcon
        , android.widget.TextView durationText
        , android.widget.LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.leadingIcon = leadingIcon;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.trailingIcon = trailingIcon;
    }
}
