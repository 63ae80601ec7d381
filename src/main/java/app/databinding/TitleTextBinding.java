/*
 * Abstract data-binding base that holds a single title TextView and passes everything else to
 * AbstractBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class TitleTextBinding extends AbstractBinding
{

    public final TextView titleView;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
