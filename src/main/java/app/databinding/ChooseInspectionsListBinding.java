/*
 * Data binding for the inspection chooser's list screen. mapBindings gathers five views into an
 * array by slot, and the constructor hands slots 1 to 4 to EndlessListBinding2 as app bar, button,
 * progress bar and endless list. The binding has no variables of its own. Its dirty state, pending
 * check and execution each also cover the included app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.util.EndlessRecyclerView;

public class ChooseInspectionsListBinding extends EndlessListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included appbar_layout sits inside the view in slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {2131558492});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 1, 3 and 4.
        sViewsWithIds.put(2131362264, 1);
        sViewsWithIds.put(2131362785, 3);
        sViewsWithIds.put(2131362761, 4);
    }
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public ChooseInspectionsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseInspectionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be null, in which case no button binding is made.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[2]
            , (bindings[1] != null) ? LottieButtonBinding.bind((View) bindings[1]) : null
            , (ProgressBar) bindings[4]
            , (EndlessRecyclerView) bindings[3]
            );
        // Registers appBar as a binding contained in this one.
        setContainedBinding(this.appBar);
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the root with this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and invalidating appBar means the next executeBindings rebinds
                // both.
                mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's flags are set or when the included app bar still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables here, so executing only clears the flags and runs appBar's
            // pending bindings at once.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
