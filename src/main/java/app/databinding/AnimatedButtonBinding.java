/*
 * Holds the two views of one layout, an action button and a Lottie loading animation, as public
 * final fields that subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;

public abstract class AnimatedButtonBinding extends AbstractBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Passes the component, root and local field count straight to the parent, then stores both
     * views as given without checking them.
     */
    protected AnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LottieAnimationView loadingAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.loadingAnimation = loadingAnimation;
    }
}
