/*
 * Holds the views of a settings row and declares setters for a primary and a secondary text, which
 * subclasses store in the protected fields and bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class SettingsItemBinding extends AbstractBinding {

    /**
     * Null until setSecondaryText is called, and read by the subclass when it binds.
     */
    protected String mSecondaryText;
    protected String mPrimaryText;
    public final AppCompatImageView iconView;
    public final RelativeLayout contentLayout;
    public final CardView card;
    public final RelativeLayout actionLayout;
    public final RelativeLayout container;
    public final TextView actionText;

    /**
     * Argument order is container, iconView, contentLayout, card, actionLayout, actionText, which
     * differs from the field order.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , AppCompatImageView iconView
        , RelativeLayout contentLayout
        , CardView card
        , RelativeLayout actionLayout
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.card = card;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
    }
    public abstract void setSecondaryText(String SecondaryText);
    public abstract void setPrimaryText(String PrimaryText);
}
