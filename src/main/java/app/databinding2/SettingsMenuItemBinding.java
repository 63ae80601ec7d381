package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

/**
 * A row of a settings menu: an optional icon, the title (bound) and titleText, the line under it.
 */
public abstract class SettingsMenuItemBinding extends AbstractBinding {
    public final AppCompatImageView iconView;
    public final TextView titleText;

    protected SettingsMenuItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setShowIcon(boolean showIcon);

    public abstract void setTitle(@Nullable String title);
}
