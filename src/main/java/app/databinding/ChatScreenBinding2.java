/*
 * Gives typed access to the views of a chat screen layout through view binding rather than data
 * binding. Both inflate overloads inflate the layout and pass the root to bind. bind looks up six
 * required children by id, wraps the two included ones in their own binding classes and builds the
 * instance. If any lookup returns null, bind stops at that view and throws, so a binding is
 * returned only when all six views exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatScreenBinding2 implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;

    public final HeaderBinding appBar;

    public final LinearLayout content;

    public final LottieAnimationView emptyData;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    public final SearchFieldBinding emptyState;

    private ChatScreenBinding2(ConstraintLayout rootView, HeaderBinding appBar, LinearLayout content, LottieAnimationView emptyData, ProgressBar progress, RecyclerView recyclerView, SearchFieldBinding emptyState) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.emptyData = emptyData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attach set to false still uses parent for layout parameters but leaves
        // the adding to the next step; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(2131558636, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatScreenBinding2 bind(View rootView) {
        // On the first missing view, id holds the resource that could not be found.
        int id;
        // Each break skips all later lookups and the constructor call, landing on the error path
        // below the block.
        missingId: {
            id = 2131361938;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            HeaderBinding binding_appBar = HeaderBinding.inflate(appBar);

            id = 2131361939;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131362262;
            LottieAnimationView emptyData = ViewBindings.findChildViewById(rootView, id);
            if (emptyData == null) {
                break missingId;
            }

            id = 2131362761;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131362785;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362840;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            SearchFieldBinding binding_emptyState = SearchFieldBinding.bind(emptyState);

            // Casts the root to ConstraintLayout, so bind throws ClassCastException for any other
            // root type even when every child was found.
            return new ChatScreenBinding2((ConstraintLayout) rootView, binding_appBar, content,
                    emptyData, progress, recyclerView, binding_emptyState);
        }
        // getResourceName turns the id into its resource name for the message; the exception
        // thrown is a NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
