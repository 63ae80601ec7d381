/*
 * Holds final references to the views of a card layout with a bar chart, a custom score view and
 * three text views, which a subclass supplies once at construction.
 */
package app.databinding;

import android.view.View;


public abstract class EvvoLinBaseBinding extends AbstractBinding {
    // views
    public final androidx.cardview.widget.CardView card;
    public final com.github.mikephil.charting.charts.BarChart chart;
    public final android.widget.RelativeLayout container;
    public final com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinScore score;
    public final com.lanmenia.app.custom.TextViewTranslatable label;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView value;

    /**
     * Constructor
     */
    protected EvvoLinBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card
            , com.github.mikephil.charting.charts.BarChart chart
            , android.widget.RelativeLayout container
            , com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinScore score
            , com.lanmenia.app.custom.TextViewTranslatable label
            , android.widget.TextView subtitle
            , android.widget.TextView value
    ) {
        // The first three arguments go to AbstractBinding unchanged; each view is then stored as
        // given, with no null check, and cannot be reassigned.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.chart = chart;
        this.container = container;
        this.score = score;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
    }
}
