/*
 * Abstract holder keeping two text views as public final fields, set once by the constructor after
 * the component, root and local field count go to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class LabelPairBinding extends AbstractBinding {

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;

    protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstLabel
        , TextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
