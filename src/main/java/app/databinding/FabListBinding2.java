/*
 * Holds the views of a list screen for a subclass tied to one layout: a toolbar binding, a button,
 * a floating action button in a card, a loading indicator, an animation view and the list itself.
 * The constructor only stores what the subclass passes, and the static inflate methods let the
 * data binding library build that subclass.
 */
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
 * Base for a recycler screen with a toolbar, an endless recycler, a floating button and an noReceiptsL.
 */
public abstract class FabListBinding2 extends AbstractBinding {

    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final Button btnSelectDriver;
    @NonNull
    public final EndlessRecyclerView recycler;
    @NonNull
    public final LottieAnimationView noReceiptsAnim;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CardView fabNewReceiptRoot;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View noReceiptsL;
    /**
     * The parameters run in a different order from the fields, so a subclass must pass its views
     * in exactly this parameter order.
     */
    protected FabListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding appBar
        , Button btnSelectDriver
        , FloatingActionButton fab
        , CardView fabNewReceiptRoot
        , LottieAnimationView noReceiptsAnim
        , View noReceiptsL
        , ProgressBar progress
        , EndlessRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSelectDriver = btnSelectDriver;
        this.fab = fab;
        this.fabNewReceiptRoot = fabNewReceiptRoot;
        this.noReceiptsAnim = noReceiptsAnim;
        this.noReceiptsL = noReceiptsL;
        this.progress = progress;
        this.recycler = recycler;
    }
    //static methods
    @NonNull
    public static FabListBinding2 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static FabListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // view tree itself. The cast throws ClassCastException if the binding built for that
        // layout is not a FabListBinding2.
        return (FabListBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558458, null, false, bindingComponent);
    }
}
