/*
 * View binding for the activity_main layout: a ConstraintLayout root holding a header, a
 * container, an add button, a car selector block, a recycler list with its title, a Lottie
 * animation, a progress bar, a footer and an empty-state container. inflate() creates the tree and
 * passes the root to bind(), which looks up each child by id, wraps the three included blocks in
 * their own binding classes, and throws if any id is missing. An instance only holds references;
 * getRoot() returns the root given to bind().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public final class MainLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Binding over the view found under the toolbar id, built by HeaderBinding.inflate.
     */
    @NonNull
    public final HeaderBinding toolbar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ButtonWithBG addButton;
    @NonNull
    public final BaseDetailBinding carSelector;
    /**
     * Holds the view found under the loadingAnimation id.
     */
    @NonNull
    public final LottieAnimationView emptyData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewTranslatable recyclerTitle;
    @NonNull
    public final SearchFieldBinding footer;
    @NonNull
    public final LinearLayout emptyContainer;

    private MainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding toolbar,
            @NonNull LinearLayout container, @NonNull ButtonWithBG addButton,
            @NonNull BaseDetailBinding carSelector, @NonNull LottieAnimationView emptyData,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextViewTranslatable recyclerTitle, @NonNull SearchFieldBinding footer,
            @NonNull LinearLayout emptyContainer) {

        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.addButton = addButton;
        this.carSelector = carSelector;
        this.emptyData = emptyData;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerTitle = recyclerTitle;
        this.footer = footer;
        this.emptyContainer = emptyContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the caller must add the
        // returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the addView below attaches it only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static MainLayoutBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup first stores its id in id, so when any break leaves this block, id names
        // the view that was missing, and the exception message below uses it.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The header is wrapped only after its view is found, so HeaderBinding never receives
            // null here.
            HeaderBinding toolbar = HeaderBinding.inflate(toolbarView);

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.addButton;
            ButtonWithBG addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.carSelector;
            View carSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (carSelectorView == null) {
                break missingId;
            }
            // The car selector view is wrapped by BaseDetailBinding.inflate once it is found.
            BaseDetailBinding carSelector = BaseDetailBinding.inflate(carSelectorView);

            id = R.id.loadingAnimation;
            LottieAnimationView emptyData = ViewBindings.findChildViewById(rootView, id);
            if (emptyData == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The field is recyclerTitle but the layout id is listTitle, so the lookup depends on that
            // id name.
            id = R.id.listTitle;
            TextViewTranslatable recyclerTitle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTitle == null) {
                break missingId;
            }

            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Unlike the other two included blocks, the footer is wrapped with bind rather than
            // inflate.
            SearchFieldBinding footer = SearchFieldBinding.bind(footerView);

            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind() is not a
            // ConstraintLayout.
            return new MainLayoutBinding((ConstraintLayout) rootView, toolbar, container, addButton,
                    carSelector, emptyData, progressBar, recyclerView, recyclerTitle, footer,
                    emptyContainer);
        }
        // Example: if recyclerView is absent, id is R.id.recyclerView at the break, and the
        // message reads "Missing required view with ID: " followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
