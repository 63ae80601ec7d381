/*
 * Abstract base for a layout pairing an image view with a text view. Both are final and set once
 * by the constructor, which first passes the shared arguments to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconTextBaseBinding extends AbstractBinding {
    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final TextView driverText;

    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView headerIcon, TextView driverText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.driverText = driverText;
    }
}
