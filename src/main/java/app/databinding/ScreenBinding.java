/*
 * Binding for a searchable list screen: a search app bar include plus an animation, info text and
 * icon, a progress bar, a recycler, an empty-state text and a close icon. It sets no values
 * itself. executeBindings clears its flag and runs the search bar's pending bindings, and the
 * pending check and invalidation also reach the search bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class ScreenBinding extends ListScreenBinding5 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root, which holds the appbar_search_layout include at slot 1; slots 2 to 8
        // come from VIEW_IDS.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"appbar_search_layout"}, new int[] {1}, new int[] {2131558497});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_list_empty, 2);
        VIEW_IDS.put(R.id.top_close, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
        VIEW_IDS.put(R.id.info_text, 5);
        VIEW_IDS.put(R.id.title_text, 6);
        VIEW_IDS.put(R.id.info_icon, 7);
        VIEW_IDS.put(R.id.progress_list, 8);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ScreenBinding(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        // The casts must line up with the ListScreenBinding5 parameter order; info_text in slot 5
        // is passed only as a plain View.
        super(e2, root, 1
                , (LottieAnimationView) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[7]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[4]
                , (TextViewTranslatable) bindings[2]
                , (SearchFieldBinding) bindings[1]
                , (AppCompatImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the search bar as contained routes its rebind requests through this binding.
        setContainedBinding(searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of this binding's own views depend on data, so the flag is cleared without
            // being read.
            dirtyFlags = 0L;
        }

        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // The search bar is checked only when this binding has no pending flag of its own.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the flag this binding sets. The search bar is invalidated separately, because
            // executeBindings only runs its pending work.
            dirtyFlags = 2L;
        }

        this.searchBar.invalidateAll();
        super.requestRebind();
    }
}
