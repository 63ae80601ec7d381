/*
 * Declares an image view and a text view with two bindable variables, an icon Drawable and a text
 * string, whose setters a subclass implements. The constructor stores the two mapped views after
 * the AbstractBinding super call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class IconLabelBinding2 extends AbstractBinding {

    public final AppCompatImageView imageView;
    public final TextViewTranslatable textView;

    /**
     * No getters exist, so only subclasses read these fields.
     */
    protected Drawable icon;
    protected String text;

    protected IconLabelBinding2(Object bindingComponent, View view, int localFieldCount,
                                AppCompatImageView imageView, TextViewTranslatable textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setIcon(Drawable icon);
    public abstract void setText(String text);
}
