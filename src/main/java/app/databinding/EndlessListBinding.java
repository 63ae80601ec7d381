/*
 * Declares the views of a list screen built around an EndlessRecyclerView, with a header edit row,
 * a title, two buttons, a progress bar and an animation view. Both static inflate overloads end in
 * inflateInternal with no parent and no attaching. Each casts the result to this type, so the
 * binding created for the layout must be a subclass of this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import app.databinding2.EditTextRowBinding;

public abstract class EndlessListBinding extends AbstractBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    /**
     * A binding of an included layout, not a view; the edit row's own views are reached through
     * its fields.
     */
    @NonNull
    public final EditTextRowBinding header;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    @NonNull
    public final TextViewTranslatable titleView;
    @NonNull
    public final ButtonWithBG buttonView;

    /**
     * The abstract class cannot locate views itself, so a subclass supplies every reference
     * through this constructor, and it is only stored.
     */
    protected EndlessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, LinearLayout container, EditTextRowBinding header,
            LottieAnimationView lottieView, ProgressBar progressBar, EndlessRecyclerView recyclerView,
            TextViewTranslatable titleView, ButtonWithBG buttonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.header = header;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    @NonNull
    public static EndlessListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload with a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static EndlessListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with parent null and attach false, so the result is a detached tree that the
        // caller must place in a window or parent itself. The cast throws ClassCastException if
        // the binding created for this layout is not an EndlessListBinding.
        return (EndlessListBinding)
                inflateInternal(
                        inflater, 2131558645, null, false, _bindingComponent
                );
    }

}
