/*
 * Wraps a list screen's views without data binding. bind looks up each required child by id and
 * builds an instance holding the views and two nested bindings. If a view is not found, it throws
 * a NullPointerException naming the first missing id. inflate inflates the layout, attaches it if
 * asked and delegates to bind, so both paths share the same lookups. getRoot returns the root
 * ConstraintLayout.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.util.EndlessRecyclerView;

public final class ListFragmentBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HeaderBinding appBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationView emptyData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    @NonNull
    public final TextViewTranslatable emptyText;
    @NonNull
    public final SearchFieldBinding footer;

    private ListFragmentBinding2(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding appBar,
            @NonNull LinearLayout container, @NonNull LottieAnimationView emptyData,
            @NonNull ProgressBar progressBar, @NonNull EndlessRecyclerView recyclerView,
            @NonNull TextViewTranslatable emptyText, @NonNull SearchFieldBinding footer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.emptyData = emptyData;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards only when attachToParent is
        // true, so parent must be non-null in that case.
        View root = inflater.inflate(2131558431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFragmentBinding2 bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks out to the shared error path below instead of
        // repeating the throw.
        missingId: {
            id = 2131361938;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            // A null appBar skips the whole block, leaving id set to the appBar id.
            if (appBar != null) {
                // The header view is passed to HeaderBinding.inflate before the other lookups, so
                // this happens even when a later lookup fails.
                HeaderBinding binding_appBar = HeaderBinding.inflate(appBar);
                id = 2131361939;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (container == null) {
                    break missingId;
                }

                id = 2131362262;
                LottieAnimationView emptyData = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (emptyData == null) {
                    break missingId;
                }

                id = 2131362761;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                id = 2131362785;
                EndlessRecyclerView recyclerView = (EndlessRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = 2131362787;
                TextViewTranslatable emptyText = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, id);
                if (emptyText == null) {
                    break missingId;
                }

                id = 2131362840;
                // Like appBar, the footer becomes a nested binding, built from the found view with
                // SearchFieldBinding.bind.
                View footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    SearchFieldBinding binding_footer = SearchFieldBinding.bind(footer);
                    // Reached only when all seven lookups succeed; the root is cast to
                    // ConstraintLayout here.
                    return new ListFragmentBinding2((ConstraintLayout) rootView, binding_appBar,
                            container, emptyData, progressBar, recyclerView, emptyText,
                            binding_footer);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
