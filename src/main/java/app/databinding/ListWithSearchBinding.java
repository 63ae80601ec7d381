/*
 * Concrete binding for the searchable list screen. The constructor maps the view tree into nine
 * slots, passes them to ListScreenBinding5 in that class's parameter order, and links the included
 * search bar as a child binding. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's own flag and then on the search bar, since no variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListWithSearchBinding extends ListScreenBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 1 receives a binding of the included appbar_search_layout rather
        // than a view, which allows the SearchFieldBinding cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"appbar_search_layout"}
            , new int[] {1}
            , new int[] {2131558497});
        // IDs for slots 2 to 8; slot 0 has no entry and is the RelativeLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 2);
        sViewsWithIds.put(2131362913, 3);
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362640, 5);
        sViewsWithIds.put(2131362639, 6);
        sViewsWithIds.put(2131362641, 7);
        sViewsWithIds.put(2131362761, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll overwrites them.
     */
    private long mDirtyFlags = -1L;

    public ListWithSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs once here, and its array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListWithSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass. For example, ID 2131362785 was put in slot
        // 4, which becomes recycler, and ID 2131362639 in slot 6, which becomes noVehiclesL.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[2]
            , (SearchFieldBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The tag on the root layout is cleared once its slot has been read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the search bar binding as a contained child of this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies just past the one local field slot given to the superclass; any nonzero
            // value means a rebind is pending.
            mDirtyFlags = 0x2L;
        }
        // The search bar is invalidated as well, so both bindings are refreshed on the next pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear flag here is not enough, because the search bar may still have pending work of
        // its own.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so an invalidation during the pass is kept for
        // the next one; the search bar's bindings are then executed.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }

}
