/*
 * Holds two nested text item bindings and two circular mode button views, which a subclass passes
 * in once at construction.
 */
package app.databinding;

import android.view.View;

import com.lanmenia.app.custom.TripModeButtonCircle;


public abstract class TripModeBaseBinding extends AbstractBinding {
    // views
    public final TranslatableTextBinding startTimeItem;
    public final TranslatableTextBinding endTimeItem;
    public final TripModeButtonCircle modeButtonFirst;
    public final TripModeButtonCircle modeButtonSecond;

    /**
     * Constructor
     */
    protected TripModeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TranslatableTextBinding startTimeItem
            , TranslatableTextBinding endTimeItem
            , TripModeButtonCircle modeButtonFirst
            , TripModeButtonCircle modeButtonSecond
    ) {
        // Arguments go to AbstractBinding first; the nested bindings are stored as given and are
        // registered as children by the subclass, not here.
        super(bindingComponent, root, localFieldCount);
        this.startTimeItem = startTimeItem;
        this.endTimeItem = endTimeItem;
        this.modeButtonFirst = modeButtonFirst;
        this.modeButtonSecond = modeButtonSecond;
    }
}
