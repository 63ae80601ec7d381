package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.CustomButton;
import com.lanmenia.ui.Button;

/**
 * Holds the views of a booking row. Every field is set once in the constructor and never
 * reassigned.
 */
public abstract class BookingItemBindingBase extends AbstractBinding {
    @NonNull
    public final TextView bookingItemAddress;

    @NonNull
    public final TextView bookingItemCar;

    @NonNull
    public final LinearLayout bookingItemDetails;

    @NonNull
    public final AppCompatImageView bookingItemIcon;

    @NonNull
    public final ButtonBarBinding2 bookingItemInfoItemsHolder;

    @NonNull
    public final CustomButton bookingItemOpenLock;

    @NonNull
    public final Button bookingItemShowDetails;

    @NonNull
    public final RelativeLayout bookingItemSliding;

    /**
     * Subclasses pass views by position. The two TextView arguments share a type, so reordering
     * them here or at the call site would compile and bind the wrong views.
     */
    protected BookingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bookingItemAddress, TextView bookingItemCar, LinearLayout bookingItemDetails,
            AppCompatImageView bookingItemIcon, ButtonBarBinding2 bookingItemInfoItemsHolder,
            CustomButton bookingItemOpenLock, Button bookingItemShowDetails,
            RelativeLayout bookingItemSliding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingItemAddress = bookingItemAddress;
        this.bookingItemCar = bookingItemCar;
        this.bookingItemDetails = bookingItemDetails;
        this.bookingItemIcon = bookingItemIcon;
        this.bookingItemInfoItemsHolder = bookingItemInfoItemsHolder;
        this.bookingItemOpenLock = bookingItemOpenLock;
        this.bookingItemShowDetails = bookingItemShowDetails;
        this.bookingItemSliding = bookingItemSliding;
    }
}
