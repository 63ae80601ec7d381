/*
 * Base type for the date and time overview. It exposes the title, date and time text views and has
 * a static inflate that creates the layout through the default binding component. A concrete
 * binding, such as DateTimeOverviewBinding, passes the views in through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

/**
 * A date and time shown read-only under an optional title.
 */
public abstract class RowFieldDateTimeOverviewBinding extends AbstractBinding {
    public final TextView title;
    public final TextView date;
    public final TextView time;

    protected RowFieldDateTimeOverviewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, TextView date, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.date = date;
        this.time = time;
    }

    public static RowFieldDateTimeOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot pass straight through, so the caller chooses where the row
        // is added.
        return inflateInternal(inflater, R.layout.date_time_overview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
