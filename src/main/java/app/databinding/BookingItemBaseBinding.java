package app.databinding;

import android.view.View;


import app.databinding2.IconTextBaseBinding;

/**
 * Abstract holder for the views of a booking item. appBar is a nested binding, and every other
 * field is a plain view.
 */
public abstract class BookingItemBaseBinding extends AbstractBinding {
    // views
    public final android.widget.TextView title;
    public final IconTextBaseBinding appBar;
    public final android.widget.LinearLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.LinearLayout activeLayout;
    public final android.widget.ImageView statusIcon;
    public final android.widget.LinearLayout futureLayout;
    public final android.widget.TextView dateText;
    public final com.lanmenia.app.custom.TextViewTranslatable durationText;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Constructor
     */
    protected BookingItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView title
            , IconTextBaseBinding appBar
            , android.widget.LinearLayout headerLayout
            , androidx.appcompat.widget.AppCompatImageView icon
            , android.widget.TextView subtitle
            , android.widget.LinearLayout activeLayout
            , android.widget.ImageView statusIcon
            , android.widget.LinearLayout futureLayout
            , android.widget.TextView dateText
            , com.lanmenia.app.custom.TextViewTranslatable durationText
            , android.widget.TextView priceText
            , android.widget.LinearLayout actionLayout
            , android.widget.LinearLayout footerLayout
    ) {
        // Each field is final and assigned once, as passed in. Subclasses decide which slot feeds
        // which parameter, so the parameter order must match their calls.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.subtitle = subtitle;
        this.activeLayout = activeLayout;
        this.statusIcon = statusIcon;
        this.futureLayout = futureLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
    }
}
