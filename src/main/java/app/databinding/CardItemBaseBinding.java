package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * A card with two lines of text, as the work period list fills them: w the weekday, x its times.
 */
public abstract class CardItemBaseBinding extends AbstractBinding {
    public final TextView w;
    public final TextView x;

    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView w, TextView x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.w = w;
        this.x = x;
    }
}
