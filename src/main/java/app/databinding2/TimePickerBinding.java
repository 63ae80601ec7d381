/*
 * Holds a title TextView and a TimePicker, each stored once in a final field by the protected
 * constructor, which takes them in title, picker order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import app.databinding.AbstractBinding;

public abstract class TimePickerBinding extends AbstractBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TimePicker timePicker;

    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TimePicker timePicker) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timePicker = timePicker;
    }
}
