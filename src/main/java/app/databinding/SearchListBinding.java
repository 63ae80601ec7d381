/*
 * Binds a searchable list screen whose search bar is an included binding. It passes an animation
 * view, a ProgressBar, a RecyclerView and text views to LoadingListBinding2 from their mapped
 * slots. The screen has no bound expressions of its own, so its methods mainly keep the search bar
 * in step: invalidation, pending checks, the lifecycle owner and binding passes are each forwarded
 * to searchBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;

public class SearchListBinding extends LoadingListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

    private final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The search bar include sits in the root at slot 0 and is stored in slot 1; slots 2 to 8
        // come from the id table.
        INCLUDES.setIncludes(0, new String[]{"appbar_search_layout"}, new int[]{1}, new int[]{2131558497});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362788, 2);
        VIEWS_WITH_IDS.put(2131362913, 3);
        VIEWS_WITH_IDS.put(2131362785, 4);
        VIEWS_WITH_IDS.put(2131362640, 5);
        VIEWS_WITH_IDS.put(2131362639, 6);
        VIEWS_WITH_IDS.put(2131362641, 7);
        VIEWS_WITH_IDS.put(2131362761, 8);
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (LottieAnimationView) bindings[6], (View) bindings[5], (TextView) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[4], (TextViewTranslatable) bindings[2], (SearchFieldBinding) bindings[1], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.searchBar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search bar gets the same owner, so any lifecycle-aware data it binds
        // follows this screen's lifecycle.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.searchBar.invalidateAll();
        // The child is invalidated before requestRebind, so the scheduled pass finds it pending
        // and flushes it through executeBindingsOn.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return searchBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Only the search bar is refreshed here; nothing in this layout is bound directly.
        executeBindingsOn(this.searchBar);
    }
}
