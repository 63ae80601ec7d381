/*
 * Abstract base holding the nine views of a card-style list item; a subclass casts them from its
 * mapped bindings, passes them to the constructor, and each is then reachable through a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class ItemCardBinding2 extends AbstractBinding  {

    public final ImageView icon;

    public final TextView completed;

    public final TextView subtitle;

    public final TextView value;

    public final LinearLayout row;

    public final RelativeLayout rootL;

    public final TextView time;

    public final TextView distance;

    public final LinearLayout footer;

    /**
     * The base constructor runs first with the root and local field count, then each field is
     * assigned exactly once.
     */
    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView completed, TextView subtitle, TextView value, LinearLayout row, RelativeLayout rootL, TextView time, TextView distance, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.completed = completed;
        this.subtitle = subtitle;
        this.value = value;
        this.row = row;
        this.rootL = rootL;
        this.time = time;
        this.distance = distance;
        this.footer = footer;
    }
}
