/*
 * Holds a title, subtitle, detail text and icon, plus the FilledFormItem shown in the row;
 * subclasses decide how setItem updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.customform2.FilledFormItem;

public abstract class ItemDetailBinding extends AbstractBinding {

    protected FilledFormItem mItem;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView detail;
    public final TextView title;

    /**
     * Arguments come in the order subtitle, detail, icon, title, not in the field order.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView detail
        , ImageView icon
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.icon = icon;
        this.detail = detail;
        this.title = title;
    }
    public abstract void setItem(FilledFormItem Item);
    /**
     * Returns the last item stored by setItem, or null before any call.
     */
    public FilledFormItem getItem() { return mItem; }
}
