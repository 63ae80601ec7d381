package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Eight detail-row views in one base type; the constructor only stores them. Subclasses choose
 * which bindings slot feeds each parameter, so their argument order must follow this parameter
 * list.
 */
public abstract class DetailRowBinding2 extends AbstractBinding {

    // views
    public final AppCompatImageView icon;
    public final TextViewTranslatable primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final MaterialDivider divider;
    public final TextViewTranslatable valueText;
    public final TextView labelText;
    public final TextViewTranslatable subValueText;

    protected DetailRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
        , TextViewTranslatable primaryText
        , TextView secondaryText
        , TextView tertiaryText
        , MaterialDivider divider
        , TextViewTranslatable valueText
        , TextView labelText
        , TextViewTranslatable subValueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
        this.valueText = valueText;
        this.labelText = labelText;
        this.subValueText = subValueText;
    }
}
