/*
 * View binding for a scrolling form with three card rows, a list LinearLayout and a progress bar.
 * bind looks up each child under the root, wraps each card row in its own CardTextItemBinding and
 * throws for the first missing view. inflate inflates the layout and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;

public final class ScrollFormBinding2 implements ViewBinding {
    private final ScrollView rootView;

    public final CardTextItemBinding firstItem;
    public final CardTextItemBinding secondItem;
    public final LinearLayout llTypes;
    public final ProgressBar progress;
    public final CardTextItemBinding thirdItem;

    private ScrollFormBinding2(ScrollView rootView, CardTextItemBinding firstItem,
                               CardTextItemBinding secondItem, LinearLayout llTypes,
                               ProgressBar progress, CardTextItemBinding thirdItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.llTypes = llTypes;
        this.progress = progress;
        this.thirdItem = thirdItem;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollFormBinding2 bind(View rootView) {
        int id;
        // Lookups run in a fixed order (first, second, list, progress, third), and id tracks the
        // current one so that the error names the first view that is absent.
        missingId: {
            id = R.id.first_item;
            View firstItemView = ViewBindings.findChildViewById(rootView, R.id.first_item);
            if (firstItemView == null) {
                break missingId;
            }

            // Binding a row checks its card and text views. If either is missing, the nested bind
            // throws with its own id before any later view here is checked.
            CardTextItemBinding firstItem = CardTextItemBinding.bind(firstItemView);
            id = R.id.second_item;
            View secondItemView = ViewBindings.findChildViewById(rootView, R.id.second_item);
            if (secondItemView == null) {
                break missingId;
            }

            CardTextItemBinding secondItem = CardTextItemBinding.bind(secondItemView);
            id = R.id.list_layout;
            LinearLayout llTypes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.list_layout);
            if (llTypes == null) {
                break missingId;
            }

            id = R.id.progress_list;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_list);
            if (progress == null) {
                break missingId;
            }

            id = R.id.third_item;
            View thirdItemView = ViewBindings.findChildViewById(rootView, R.id.third_item);
            if (thirdItemView == null) {
                break missingId;
            }

            CardTextItemBinding thirdItem = CardTextItemBinding.bind(thirdItemView);
            // Casting the root throws ClassCastException if it is not a ScrollView.
            return new ScrollFormBinding2((ScrollView) rootView, firstItem, secondItem,
                    llTypes, progress, thirdItem);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollFormBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ScrollFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than the parent,
        // which is what bind needs. The root is attached afterwards only when asked.
        View root = inflater.inflate(2131558646, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
