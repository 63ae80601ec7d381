/*
 * Exposes a card with a title, an image, a Lottie animation and an action button, and inflates
 * R.layout.dialog_image into this type. The protected constructor stores each view once in a final
 * field. The three-argument inflate forwards a null component to the four-argument one, which
 * calls ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.Button;

import com.lanmenia.app.R;

public abstract class LottieCardBinding extends AbstractBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is animation, button, image, card, title, not the field order; subclasses
     * must follow the parameters.
     */
    protected LottieCardBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animation, Button actionButton, ImageView imageView,
            CardView card, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.card = card;
        this.titleText = titleText;
    }
    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.dialog_image and casts the result to this type. When attachToRoot is false,
     * root only supplies layout params.
     */
    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result's type is checked on return, so a layout whose binding is not a
        // LottieCardBinding fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
    }
}
