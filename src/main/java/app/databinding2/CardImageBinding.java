/*
 * Holds four views of a card layout (a card, an icon, a Lottie animation and a title), and the
 * protected constructor stores each one once in a final field for subclasses to fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import app.databinding.AbstractBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CardImageBinding extends AbstractBinding {

    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in card, icon, animation, title order, which differs from the field order; a
     * subclass must follow the parameters.
     */
    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, AppCompatImageView iconImage, LottieAnimationView animation,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.iconImage = iconImage;
        this.animation = animation;
        this.titleText = titleText;
    }
}
