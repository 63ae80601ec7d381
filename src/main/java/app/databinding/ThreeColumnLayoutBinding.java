/*
 * Abstract holder for three button containers with no bound data. The constructor only stores the
 * views and takes cancelButton first even though it is declared second, so subclasses must pass
 * the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class ThreeColumnLayoutBinding extends AbstractBinding {
    public final LinearLayout sendToAllButton;
    public final LinearLayout cancelButton;
    public final LinearLayout sendToSelectedButton;

    protected ThreeColumnLayoutBinding(Object obj, View view, int i, LinearLayout cancelButton, LinearLayout sendToAllButton, LinearLayout sendToSelectedButton) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.sendToAllButton = sendToAllButton;
        this.sendToSelectedButton = sendToSelectedButton;
    }
}
