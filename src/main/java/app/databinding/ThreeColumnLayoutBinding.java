package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


/**
 * Three side-by-side column containers with no bindable variables. Callers fill the columns
 * themselves.
 */
public abstract class ThreeColumnLayoutBinding extends AbstractBinding {
    public final LinearLayout centerColumn;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;

    protected ThreeColumnLayoutBinding(Object obj, View view, int i, LinearLayout leftColumn, LinearLayout centerColumn, LinearLayout rightColumn) {
        super(obj, view, i);
        this.leftColumn = leftColumn;
        this.centerColumn = centerColumn;
        this.rightColumn = rightColumn;
    }
}
