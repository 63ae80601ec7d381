/*
 * Base type for a settings row that exposes the icon, title and description views and declares
 * three setters that a subclass turns into view updates. In SettingsItemBinding2 each setter
 * records its value, marks it dirty and schedules a rebind. The description has no setter and is
 * written by the screen through its field.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

/**
 * A settings entry: an optional icon, the title and a description below it.
 */
public abstract class SettingsItemBinding extends AbstractBinding {
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView description;

    protected SettingsItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconView, TextView titleText, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.description = description;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    /**
     * Decides whether the icon view is shown; SettingsItemBinding2 maps false to GONE.
     */
    public abstract void setVisible(boolean visible);

    public abstract void setTitle(@Nullable String title);
}
