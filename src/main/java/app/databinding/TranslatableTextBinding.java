/*
 * Abstract data-binding base holding a distance TextView and a translatable count view as final
 * fields, plus the text value that subclasses store in setText() and that getText() returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TranslatableTextBinding extends AbstractBinding
{

    public final TextView distance;
    public final TextViewTranslatable count;
    protected String text;

    protected TranslatableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView distance, TextViewTranslatable count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.count = count;
    }
    public abstract void setText(@Nullable String text);
    public String getText() { return text; }
}
