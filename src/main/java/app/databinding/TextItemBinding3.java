/*
 * Holds a single TextView for subclasses that bind a text-only layout; the field is set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding3 extends AbstractBinding  {

    public final TextView textView;
    protected TextItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
