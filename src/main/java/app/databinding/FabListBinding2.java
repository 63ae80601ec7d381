package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Base for a list screen with a toolbar, an endless list, a floating button and an overlay.
 */
public abstract class FabListBinding2 extends AbstractBinding {

    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final EndlessRecyclerView list;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CardView card;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View overlay;
    /**
     * Parameter order differs from field order. Subclasses must pass views in exactly this
     * sequence.
     */
    protected FabListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding appBar
        , Button actionButton
        , FloatingActionButton fab
        , CardView card
        , LottieAnimationView loadingAnimation
        , View overlay
        , ProgressBar progress
        , EndlessRecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.fab = fab;
        this.card = card;
        this.loadingAnimation = loadingAnimation;
        this.overlay = overlay;
        this.progress = progress;
        this.list = list;
    }
    //static methods
    @NonNull
    public static FabListBinding2 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Uses the default binding component.
        return inflate(inflater, null);
    }
    @NonNull
    public static FabListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller attaches the root. The cast
        // requires that layout to bind to a FabListBinding2 subclass.
        return (FabListBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558458, null, false, bindingComponent);
    }
}
