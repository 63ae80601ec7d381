/*
 * Holds final references to the views of one booking item layout so that a concrete subclass can
 * hand them over once, at construction. The subclass finds the views and passes them, with its
 * binding component, root view and observed-field count, to the protected constructor. The
 * constructor forwards the first three to AbstractBinding and then stores each view. Nothing here
 * reads or changes the views; any binding logic belongs to subclasses.
 */
package app.databinding;

import android.view.View;


import app.databinding2.IconTextBaseBinding;

/**
 * Abstract holder for the views of a booking item. routeInfo is a nested binding, and every other
 * field is a plain view.
 */
public abstract class BookingItemBaseBinding extends AbstractBinding {
    // views
    public final android.widget.TextView address;
    public final IconTextBaseBinding routeInfo;
    public final android.widget.LinearLayout distanceContainer;
    public final androidx.appcompat.widget.AppCompatImageView historyMark;
    public final android.widget.TextView distance;
    public final android.widget.LinearLayout seatsContainer;
    public final android.widget.ImageView statusIcon;
    public final android.widget.LinearLayout stopsContainer;
    public final android.widget.TextView seats;
    public final com.lanmenia.app.custom.TextViewTranslatable stops;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Constructor
     */
    protected BookingItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView address
            , IconTextBaseBinding routeInfo
            , android.widget.LinearLayout distanceContainer
            , androidx.appcompat.widget.AppCompatImageView historyMark
            , android.widget.TextView distance
            , android.widget.LinearLayout seatsContainer
            , android.widget.ImageView statusIcon
            , android.widget.LinearLayout stopsContainer
            , android.widget.TextView seats
            , com.lanmenia.app.custom.TextViewTranslatable stops
            , android.widget.TextView priceText
            , android.widget.LinearLayout actionLayout
            , android.widget.LinearLayout footerLayout
    ) {
        // The binding component, root and localFieldCount go to AbstractBinding unchanged; the
        // count is chosen by the subclass, not here.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as given, with no null check, and cannot be reassigned
        // later, so a subclass must pass the right view for every parameter; the parameters follow
        // the field order.
        this.address = address;
        this.routeInfo = routeInfo;
        this.distanceContainer = distanceContainer;
        this.historyMark = historyMark;
        this.distance = distance;
        this.seatsContainer = seatsContainer;
        this.statusIcon = statusIcon;
        this.stopsContainer = stopsContainer;
        this.seats = seats;
        this.stops = stops;
        this.priceText = priceText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
    }
}
