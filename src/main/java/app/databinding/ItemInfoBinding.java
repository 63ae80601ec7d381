/*
 * Abstract data-binding base that holds five views of an info row (title, icon, translatable text,
 * value and detail) as public final fields set once in the constructor; the binding component,
 * root and local field count go unchanged to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ItemInfoBinding extends AbstractBinding
{

    public final TextView titleView;
    public final ImageView iconView;
    public final TextViewTranslatable translatableView;
    public final TextView valueView;
    public final TextView detailView;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView iconView, TextViewTranslatable translatableView, TextView valueView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.translatableView = translatableView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
}
