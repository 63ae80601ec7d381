/*
 * Holds the views of a list screen for a subclass tied to one layout: a toolbar, a search field, a
 * list with its empty state and loading indicator, a title, a content panel, a footer and two
 * buttons. Three fields hold bindings of included layouts rather than views, so their child views
 * are reached through those objects. The static inflate methods build the concrete subclass with
 * no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.EditTextRowBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class ListScreenBinding6 extends AbstractBinding {

    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final EndlessRecyclerView list;
    @NonNull
    public final LottieAnimationView empty;
    /**
     * This is a binding object from another package for an included row layout, not a View; the
     * empty animation is the separate field above.
     */
    @NonNull
    public final EditTextRowBinding emptyView;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final ButtonWithBG actionButton;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextViewTranslatable titleText;
    @NonNull
    public final SearchFieldBinding toolbarLayout;
    /**
     * The parameter order differs from the field order: submitButton comes first and actionButton
     * follows titleText, so a subclass must follow this list exactly.
     */
    protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , ToolbarBinding appBar
        , LinearLayout contentPanel
        , LinearLayout footer
        , EditTextRowBinding emptyView
        , LottieAnimationView empty
        , ProgressBar progress
        , EndlessRecyclerView list
        , TextViewTranslatable titleText
        , ButtonWithBG actionButton
        , SearchFieldBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.appBar = appBar;
        this.contentPanel = contentPanel;
        this.footer = footer;
        this.emptyView = emptyView;
        this.empty = empty;
        this.progress = progress;
        this.list = list;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.toolbarLayout = toolbarLayout;
    }
    //static methods
    @NonNull
    public static ListScreenBinding6 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ListScreenBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ListScreenBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558429, null, false, bindingComponent);
    }
}
