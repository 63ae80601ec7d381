package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with one String variable, label. Concrete subclasses implement setLabel.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {
    // variables
    protected java.lang.String label;

    /**
     * Constructor
     */
    protected LabelBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLabel(java.lang.String label);
}
