/*
 * Exposes an icon and two texts, a title and a subtitle, and inflates R.layout.tile_big into this
 * type. The protected constructor stores each view once in a final field. The three-argument
 * inflate hands a null component on to the four-argument one, which calls
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class ImageTextBinding extends AbstractBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Order is icon, title, subtitle; subclasses must pass views in this order.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconImage, TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.tile_big and casts the result to this type.
     */
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated views are not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tile_big, root, attachToRoot, component);
    }
}
