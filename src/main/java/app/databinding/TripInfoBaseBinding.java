/*
 * Holds final references to the views of an item layout, an icon with several text views inside
 * two linear layouts, which a subclass passes in once at construction.
 */
package app.databinding;

import android.view.View;


public abstract class TripInfoBaseBinding extends AbstractBinding {
    // views
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView score;
    public final android.widget.TextView subtitle;
    public final android.widget.LinearLayout details;
    public final android.widget.TextView value;
    public final android.widget.TextView unit;

    /**
     * Constructor
     */
    protected TripInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout container
            , androidx.appcompat.widget.AppCompatImageView icon
            , android.widget.TextView score
            , android.widget.TextView subtitle
            , android.widget.LinearLayout details
            , android.widget.TextView value
            , android.widget.TextView unit
    ) {
        // The first three arguments go to AbstractBinding unchanged; every view is stored as
        // given, and the fields cannot be reassigned later.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.score = score;
        this.subtitle = subtitle;
        this.details = details;
        this.value = value;
        this.unit = unit;
    }
}
