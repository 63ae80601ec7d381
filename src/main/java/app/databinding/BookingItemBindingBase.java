/*
 * Abstract base that holds the views of a booking row and the nested binding of its included
 * controls layout. All of them are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.CustomButton;
import com.lanmenia.ui.Button;

public abstract class BookingItemBindingBase extends AbstractBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView distance;

    @NonNull
    public final LinearLayout startContainer;

    @NonNull
    public final AppCompatImageView bookingItemIcon;

    /**
     * A nested binding, not a view. BookingItemBinding forwards invalidation, pending checks and
     * execution to it.
     */
    @NonNull
    public final ButtonBarBinding2 controls;

    @NonNull
    public final CustomButton navigate;

    @NonNull
    public final Button startBooking;

    @NonNull
    public final RelativeLayout bookingItemSliding;

    /**
     * Arguments arrive in a different order from the field declarations, and several share a type.
     * A caller that swaps address and distance, for example, binds the wrong views without any
     * error.
     */
    protected BookingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address, TextView distance, LinearLayout startContainer,
            AppCompatImageView bookingItemIcon, ButtonBarBinding2 controls,
            CustomButton navigate, Button startBooking,
            RelativeLayout bookingItemSliding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.distance = distance;
        this.startContainer = startContainer;
        this.bookingItemIcon = bookingItemIcon;
        this.controls = controls;
        this.navigate = navigate;
        this.startBooking = startBooking;
        this.bookingItemSliding = bookingItemSliding;
    }
}
