/*
 * Abstract holder for a layout with one translatable text view, which subclasses pass in through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TranslatableBinding extends AbstractBinding {

    @NonNull
    public final TextViewTranslatable textView;

    protected TranslatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewTranslatable textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
