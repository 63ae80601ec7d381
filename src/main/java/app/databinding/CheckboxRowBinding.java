/*
 * Abstract base binding for a row with two checkboxes around a label, keeping final references to
 * those three views as passed in by a concrete subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;


public abstract class CheckboxRowBinding extends AbstractBinding {

    public final CheckBox checkBoxFirst;
    public final TextView labelText;
    public final CheckBox checkBoxSecond;

    protected CheckboxRowBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkBoxFirst, TextView labelText, CheckBox checkBoxSecond) {
        super(bindingComponent, view, localFieldCount);

        this.checkBoxFirst = checkBoxFirst;
        this.labelText = labelText;
        this.checkBoxSecond = checkBoxSecond;
    }

}
