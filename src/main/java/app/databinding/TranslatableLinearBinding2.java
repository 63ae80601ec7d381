/*
 * Base binding holding a header layout, a list layout, a root relative layout and a translatable
 * title view in public final fields. It has no variables or binding logic. A subclass maps the
 * views and passes them in, and the constructor's parameter order (header, list, title, root)
 * differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TranslatableLinearBinding2 extends AbstractBinding {

    public final LinearLayout headerLayout;

    public final LinearLayout listLayout;

    public final RelativeLayout rootLayout;

    public final TextViewTranslatable titleView;


    protected TranslatableLinearBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout listLayout, TextViewTranslatable titleView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

}
