/*
 * Abstract view holder for a list screen with a toolbar binding, a switch row binding, a recycler,
 * an empty-state animation, a floating action button and a button view. The static inflate methods
 * create it from layout 2131558482 through inflateInternal, with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.ButtonWithBG;

public abstract class FabListBinding extends AbstractBinding {

    @NonNull
    public final ToolbarBinding appBar;
    /**
     * Named toolbar but typed as the switch row binding; the toolbar binding itself is appBar.
     */
    @NonNull
    public final SwitchRowBinding toolbar;
    @NonNull
    public final LottieAnimationView empty;
    @NonNull
    public final FloatingActionButton floating;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ButtonWithBG buttonView;

    /**
     * Stores what the subclass located; nothing is looked up here.
     */
    protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appBar,
            SwitchRowBinding toolbar, LottieAnimationView empty,
            FloatingActionButton floating, RecyclerView recyclerView,
            ButtonWithBG buttonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.empty = empty;
        this.floating = floating;
        this.recyclerView = recyclerView;
        this.buttonView = buttonView;
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload with a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static FabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflated detached and unattached, so the caller adds getRoot() to a parent. The cast
        // fails with ClassCastException if the binding created for the layout does not extend
        // FabListBinding.
        return (FabListBinding)
                inflateInternal(inflater, 2131558482, null, false, _bindingComponent);
    }

}
