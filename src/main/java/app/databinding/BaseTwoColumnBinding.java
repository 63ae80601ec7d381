/*
 * Base for a binding with two column containers, left and right LinearLayouts, stored once at
 * construction. It declares no bound values, so SimpleRowBinding's rebind has nothing to apply
 * beyond clearing its flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class BaseTwoColumnBinding extends AbstractBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    protected BaseTwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

}
