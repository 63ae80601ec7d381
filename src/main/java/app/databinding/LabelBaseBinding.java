/*
 * Declares a label string variable for subclasses; each subclass must implement setLabel, while
 * getLabel returns the stored value, and no views are held.
 */
package app.databinding;

import android.view.View;


public abstract class LabelBaseBinding extends AbstractBinding {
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
    public java.lang.String getLabel() { return label; }
}
