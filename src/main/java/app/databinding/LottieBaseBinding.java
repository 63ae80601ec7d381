package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for a layout whose only bound view is the empty. It adds no binding logic.
 */
public abstract class LottieBaseBinding extends AbstractBinding {

    public final LottieAnimationView empty;

    protected LottieBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView empty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.empty = empty;
    }

}
