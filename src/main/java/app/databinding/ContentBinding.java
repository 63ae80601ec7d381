/*
 * Base class for content screens. It holds a toolbar binding, a list, a progress bar, a card, a
 * floating button, a title text and an empty-state animation with its container, all as final
 * public fields. Subclasses cast these views from their mapped array and pass them to the
 * constructor. The static inflate methods inflate one fixed layout without a parent and return the
 * binding that data binding creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.util.EndlessRecyclerView;

@SuppressWarnings("unused")
public abstract class ContentBinding extends AbstractBinding {
    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View noBookingsL;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final EndlessRecyclerView recycler;
    @NonNull
    public final CardView card;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: fab and card come before animationView.
     * Subclasses must follow this signature.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appBar, FloatingActionButton fab, CardView card,
            LottieAnimationView animationView, View noBookingsL, TextView titleText,
            ProgressBar progress, EndlessRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.card = card;
        this.animationView = animationView;
        this.noBookingsL = noBookingsL;
        this.titleText = titleText;
        this.progress = progress;
        this.recycler = recycler;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component fetched here is not used, and the overload below is called with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attach set to false, so the caller must add
        // the returned root itself. The cast throws if the layout's binding is not a
        // ContentBinding.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, null, false, component);
    }
}
