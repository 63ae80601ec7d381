/*
 * Holds a row layout with a title text and a value text for a subclass bound to a concrete layout;
 * the constructor only passes the common arguments up and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class InfoRowBinding4 extends AbstractBinding {

    public final LinearLayout rowLayout;
    public final TextView titleText;
    public final TextView valueText;
    protected InfoRowBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rowLayout
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
