package app.databinding2;

import android.view.View;
import android.widget.TextView;

import app.databinding.AbstractBinding;

/**
 * A settings entry without an icon: a label and the value beside it, both set by the screen.
 */
public abstract class LabelRowView extends AbstractBinding {
    public final TextView titleText;
    public final TextView valueText;

    protected LabelRowView(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
