/*
 * Abstract binding that only stores four views of an image-and-title layout (icon, container,
 * title and subtitle) passed to its protected constructor. It has no inflate helper and no binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTitleBinding extends AbstractBinding {

    public final AppCompatImageView iconView;
    public final RelativeLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ImageTitleBinding(Object component, View root, int rootId, AppCompatImageView iconView, RelativeLayout container, TextView titleView, TextView subtitleView) {
        super(component, root, rootId);
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
