/*
 * Holds the icon and label views of a small item and the values bound to them; concrete subclasses
 * implement the two setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class IconLabelBaseBinding extends AbstractBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @Nullable
    protected Drawable icon;

    @NonNull
    public final TextViewTranslatable labelView;

    @Nullable
    protected String label;

    protected IconLabelBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView iconView, TextViewTranslatable labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setIcon(@Nullable Drawable icon);
    /**
     * Returns the stored icon, which is null until a subclass assigns it.
     */
    public Drawable getIcon() { return icon; }

    public abstract void setLabel(@Nullable String label);
}
