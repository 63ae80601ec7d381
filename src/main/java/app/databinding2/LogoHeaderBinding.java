/*
 * Exposes a header's logo image and logo text as final fields, set once at construction from views
 * that a subclass has mapped out of the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class LogoHeaderBinding extends AbstractBinding {

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final TextView logoText;

    /**
     * Image comes before text, matching the field order.
     */
    protected LogoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView logoImage, TextView logoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.logoText = logoText;
    }
}
