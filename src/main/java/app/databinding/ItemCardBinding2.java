package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


public abstract class ItemCardBinding2 extends AbstractBinding  {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView value;

    public final LinearLayout row;

    public final RelativeLayout container;

    public final TextView time;

    public final TextView distance;

    public final LinearLayout footer;

    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView title, TextView subtitle, TextView value, LinearLayout row, RelativeLayout container, TextView time, TextView distance, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.row = row;
        this.container = container;
        this.time = time;
        this.distance = distance;
        this.footer = footer;
    }
}
