package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.divider.MaterialDivider;

/**
 * Base for an item layout with two included bindings, includedHeader and includedInfo, plus plain
 * views. It adds no binding logic.
 */
public abstract class ItemInfoBaseBinding extends AbstractBinding {

    public final BookingItemBindingBase includedHeader;
    public final TextView title;
    public final TextView subtitle;
    public final CardView card;
    public final TextView value;
    public final BookingItemBaseBinding includedInfo;
    public final AppCompatImageView icon;
    public final AppCompatImageView arrow;
    public final CardView secondaryCard;
    public final TextView label;
    public final MaterialDivider divider;
    public final LinearLayout container;

    /**
     * Stores each argument as given. Nothing here checks for null, so a null argument leaves that
     * field null.
     */
    protected ItemInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , BookingItemBindingBase includedHeader
        , TextView title
        , TextView subtitle
        , CardView card
        , TextView value
        , BookingItemBaseBinding includedInfo
        , AppCompatImageView icon
        , AppCompatImageView arrow
        , CardView secondaryCard
        , TextView label
        , MaterialDivider divider
        , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
        this.value = value;
        this.includedInfo = includedInfo;
        this.icon = icon;
        this.arrow = arrow;
        this.secondaryCard = secondaryCard;
        this.label = label;
        this.divider = divider;
        this.container = container;
    }

}
