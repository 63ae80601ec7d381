/*
 * Base binding for a layout with a start and an end linear layout. A subclass constructor supplies
 * both containers, and they are kept as public final fields alongside the base binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class TwoButtonBinding extends AbstractBinding {

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final LinearLayout startLayout;

    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout endLayout, LinearLayout startLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLayout = endLayout;
        this.startLayout = startLayout;
    }
}
