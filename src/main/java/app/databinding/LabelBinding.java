/*
 * Base binding that only holds one text view in a public final field, set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class LabelBinding extends AbstractBinding {
    public final TextView label;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
