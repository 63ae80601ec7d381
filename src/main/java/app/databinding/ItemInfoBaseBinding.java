/*
 * Stores the views of an item card showing a car's name, number, icon, thumbnail and a from/to
 * date pair, along with two booking include bindings and a divider. A subclass resolves the views
 * and passes them to the protected constructor, which keeps each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.divider.MaterialDivider;

/**
 * Base for an item layout with two included bindings, activeLayout and infoLayout, plus plain
 * views. It adds no binding logic.
 */
public abstract class ItemInfoBaseBinding extends AbstractBinding {

    public final BookingItemBindingBase activeLayout;
    public final TextView carNumber;
    public final TextView carName;
    public final CardView card;
    public final TextView dateFrom;
    public final BookingItemBaseBinding infoLayout;
    public final AppCompatImageView carIcon;
    public final AppCompatImageView carThumb;
    public final CardView thumbLayout;
    public final TextView dateTo;
    public final MaterialDivider divider;
    public final LinearLayout container;

    /**
     * carNumber, carName, dateFrom and dateTo are all TextViews, so the compiler cannot catch a
     * swapped pair. Subclasses must keep this positional order, or names and dates land in the
     * wrong fields.
     */
    protected ItemInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , BookingItemBindingBase activeLayout
        , TextView carNumber
        , TextView carName
        , CardView card
        , TextView dateFrom
        , BookingItemBaseBinding infoLayout
        , AppCompatImageView carIcon
        , AppCompatImageView carThumb
        , CardView thumbLayout
        , TextView dateTo
        , MaterialDivider divider
        , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activeLayout = activeLayout;
        this.carNumber = carNumber;
        this.carName = carName;
        this.card = card;
        this.dateFrom = dateFrom;
        this.infoLayout = infoLayout;
        this.carIcon = carIcon;
        this.carThumb = carThumb;
        this.thumbLayout = thumbLayout;
        this.dateTo = dateTo;
        this.divider = divider;
        this.container = container;
    }

}
