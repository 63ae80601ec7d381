/*
 * Stores a card view, two icons and two text views, so concrete card bindings such as
 * CardListBinding can share one set of public fields. The constructor passes the first three
 * arguments to AbstractBinding and keeps the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class CardTitleBinding extends AbstractBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Callers must pass views in parameter order: card, leading icon, trailing icon, subtitle,
     * title. The two icons share a type, as do the two text views, so swapping either pair still
     * compiles.
     */
    protected CardTitleBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView leadingIcon
        , androidx.appcompat.widget.AppCompatImageView trailingIcon
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
