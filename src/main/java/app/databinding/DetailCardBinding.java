/*
 * Holds the title, value and footer text views, two dividers and a container, and offers bind
 * methods that attach the binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailCardBinding extends AbstractBinding {

    public final TextView titleText;
    public final View divider;
    public final TextView valueText;
    public final LinearLayout container;
    public final TextView footerText;
    public final View footerDivider;

    protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View divider
        , TextView valueText
        , LinearLayout container
        , TextView footerText
        , View footerDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
        this.container = container;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }
    public static DetailCardBinding bind(View root) {
        // Fetches the default component but discards the result; binding proceeds with a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    public static DetailCardBinding bind(View root, Object component) {
        // The cast assumes the binding built for this layout id is a DetailCardBinding; any other
        // binding type there throws ClassCastException.
        return (DetailCardBinding)androidx.databinding.ViewDataBinding.bind(component, root, 2131558809);
    }
}
