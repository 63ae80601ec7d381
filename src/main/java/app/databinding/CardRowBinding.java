/*
 * Holds references to the views of a card row, including a nested ContactBinding for the avatar,
 * and keeps title and subtitle values for a concrete subclass to bind. Subclasses receive every
 * view through the constructor and must implement both setters; the getters only return what a
 * subclass last stored, so they return null before a setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract card row with an included ContactBinding as avatarIcon. Title and subtitle are stored
 * only through the subclass setters.
 */
public abstract class CardRowBinding extends AbstractBinding {

    public final ConstraintLayout rootLayout;
    public final CardView card;
    public final TextView labelText;
    public final ContactBinding avatarIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView valueText;
    public final TextView detailText;
    /**
     * Read back by getTitle; stays null until a subclass setter assigns it.
     */
    protected String title;
    protected String subtitle;

    protected CardRowBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, CardView card, TextView labelText, ContactBinding avatarIcon, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView valueText, TextView detailText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.card = card;
        this.labelText = labelText;
        this.avatarIcon = avatarIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    public abstract void setTitle(String value);
    public String getTitle() { return title; }

    public abstract void setSubtitle(String value);
    public String getSubtitle() { return subtitle; }
}
