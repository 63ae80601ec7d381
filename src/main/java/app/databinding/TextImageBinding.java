/*
 * Abstract binding with start and end icons and a text value. Subclasses implement setText, and
 * getText returns the protected field, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TextImageBinding extends AbstractBinding {

    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;

    protected String text;

    protected TextImageBinding(Object component, View root, int rootId, AppCompatImageView startIcon,
                               AppCompatImageView endIcon) {
        super(component, root, rootId);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public abstract void setText(String text);
    public String getText() { return text; }
}
