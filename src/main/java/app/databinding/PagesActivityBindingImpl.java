/*
 * Binds a page host screen. Slot 0 is the root, slot 1 is an included header layout bound as a
 * HeaderBinding, and slots 2 to 4 hold the fragment container, bottom navigation and progress bar.
 * This level binds no data, so executeBindings only clears its own flag and forwards to the header
 * binding. hasPendingBindings reports pending work at either level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.lanmenia.ui.PagesBottomNavigation;

public class PagesActivityBindingImpl extends PagesLayoutBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout sits inside the root at index 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout_no_binding"},
            new int[] {1},
            new int[] {2131558493});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362596, 2);
        sViewsWithIds.put(2131362599, 3);
        sViewsWithIds.put(2131362761, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PagesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HeaderBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (PagesBottomNavigation) bindings[3]
            , (ProgressBar) bindings[4]
            );
        // Registers the header binding as a child of this one.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this level dirty. The header's own state is reset by its
                // invalidateAll on the next line.
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes any pending header bindings, including the one queued by the invalidateAll in
        // the constructor.
        executeBindingsOn(appbarLayout);
    }
}
