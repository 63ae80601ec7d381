/*
 * Base binding for layouts with a single text view; it only keeps that view, supplied by a
 * subclass constructor, as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextOnlyBinding extends AbstractBinding {

    @NonNull
    public final TextView textView;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
