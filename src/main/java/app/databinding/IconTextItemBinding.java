/*
 * Abstract holder that stores four row views as public final fields, filled by constructor
 * argument order. It defines no properties or binding steps.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class IconTextItemBinding extends AbstractBinding {

    // views
    public final AppCompatImageView closeButton;
    public final TextViewTranslatable titleText;
    public final LinearLayout container;
    public final TextView label;

    protected IconTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView closeButton
        , TextViewTranslatable titleText
        , LinearLayout container
        , TextView label
    ) {
        // The first three arguments go to the base class unchanged; the rest are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.container = container;
        this.label = label;
    }
}
