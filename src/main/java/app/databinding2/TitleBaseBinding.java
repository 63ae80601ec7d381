/*
 * Holds one title text view for subclasses such as RelativeTitleBinding, which passes the view
 * with id value.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import app.databinding.AbstractBinding;

public abstract class TitleBaseBinding extends AbstractBinding {

    // views
    public final TextView titleView;

    protected TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
