package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for a layout whose only bound view is the animation. It adds no binding logic.
 */
public abstract class LottieBaseBinding extends AbstractBinding {

    public final LottieAnimationView animation;

    protected LottieBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView animation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
    }

}
