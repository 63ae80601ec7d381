/*
 * Stores the views of a summary card: icon, title, chevron, badge, container, and left, right, top
 * and bottom rows. It also holds a Route.RouteType value reached through setHandler and
 * getHandler. setHandler is left to subclasses. getHandler returns whatever handler holds, which
 * is null until a subclass stores a value. The static inflate methods bind an existing view rather
 * than inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.model.Route;

public abstract class SummaryBaseBinding extends AbstractBinding {

    public final CardView cardView;
    public final AppCompatImageView icon;
    public final TextView title;
    public final AppCompatImageView chevron;
    public final LinearLayout container;
    public final RelativeLayout left;
    public final RelativeLayout right;
    public final AppCompatImageView badge;
    public final TextView badgeText;
    public final RelativeLayout topRow;
    public final RelativeLayout bottomRow;
    
    protected Route.RouteType handler;

    protected SummaryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , AppCompatImageView icon
        , TextView title
        , AppCompatImageView chevron
        , LinearLayout container
        , RelativeLayout left
        , RelativeLayout right
        , AppCompatImageView badge
        , TextView badgeText
        , RelativeLayout topRow
        , RelativeLayout bottomRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
        this.chevron = chevron;
        this.container = container;
        this.left = left;
        this.right = right;
        this.badge = badge;
        this.badgeText = badgeText;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
    }

    public abstract void setHandler(Route.RouteType model);
    public Route.RouteType getHandler() { return handler; }

    public static SummaryBaseBinding inflate(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(view, null);
    }

    /**
     * Binds the given, already inflated view against one layout resource through
     * ViewDataBinding.bind and casts the result. The one-argument overload passes a null
     * component.
     */
    public static SummaryBaseBinding inflate(View view, Object bindingComponent) {
        return (SummaryBaseBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, 2131558816);
    }

}
