/*
 * Holds the card, progress bar and title view of a loading card, together with the text value that
 * a subclass writes into the title. Subclasses find the views and pass them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

public abstract class CardLoadingBaseBinding extends AbstractBinding {

    // views
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    // variables
    protected String text;

    /**
     * Parameter order (title, card, progress bar) differs from the field order, so callers must
     * follow the parameters.
     */
    protected CardLoadingBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , androidx.cardview.widget.CardView cardView
        , android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}
