/*
 * Abstract data-binding base for a card that shows translatable text: it keeps the card and text
 * views as final fields, holds the current text for subclasses, and leaves setText() to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TextCardBinding extends AbstractBinding
{

    public final TextViewTranslatable translatableText;
    protected String text;
    public final CardView cardView;

    protected TextCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewTranslatable translatableText, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translatableText = translatableText;
        this.cardView = cardView;
    }
    public abstract void setText(@Nullable String text);
}
