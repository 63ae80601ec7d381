/*
 * Holds the calendar picker, the included toolbar row binding and the confirm button of one
 * screen, for subclasses that build the binding.
 */
package app.databinding;

import android.view.View;

import com.lanmenia.app.custom.calendar.CalendarPicker;
import com.lanmenia.ui.Button;

public abstract class CalendarBinding extends AbstractBinding {

    public final CalendarPicker calendarPicker;
    public final BaseTextRowBinding toolbar;
    public final Button confirmButton;

    /**
     * Subclasses pass the views in the order toolbar, confirmButton, calendarPicker, which differs
     * from the field order.
     */
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTextRowBinding toolbar
        , Button confirmButton
        , CalendarPicker calendarPicker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarPicker = calendarPicker;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
    }
}
