/*
 * Concrete binding for a list layout with a floating button. It maps the inflated view tree into
 * an 8-slot array, hands the typed slots to FabListBinding, and forwards each invalidation,
 * pending check and binding pass to the included toolbar binding. Its own dirty flag only records
 * that a rebind was requested, since no variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FabLayoutBinding extends FabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is filled with a binding of the included appbar_layout rather than a raw view,
        // which is why it can be cast to ToolbarBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"appbar_layout"}
            , new int[] {3}
            , new int[] {2131558492});
        // Maps view IDs to array slots; slots 0 and 1 have no ID entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361962, 2);
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362261, 5);
        sViewsWithIds.put(2131362334, 6);
        sViewsWithIds.put(2131362826, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * All bits are set at construction; the constructor's invalidateAll replaces the value
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public FabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, ID
        // 2131362785 was mapped to slot 4, which becomes recyclerView. Slot 2 holds a raw view, so
        // it is wrapped with SwitchRowBinding.bind.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[3]
            , ((bindings[2]) != null) ? SwitchRowBinding.bind((android.view.View) bindings[2]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanmenia.ui.ButtonWithBG) bindings[7]
            );
        // Each bound RelativeLayout has its tag cleared once its slot has been read.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included toolbar binding with this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.appBar);
        // Tags the root so this binding can later be retrieved from the view.
        setRootTag(root);
        // Schedules the first binding pass for this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just past the single local field slot passed to the superclass; any
            // nonzero value is reported as pending below.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps both bindings' pending state in step.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit only in the toolbar, so it is checked once this binding's own flag
        // is found clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the toolbar runs, so a request arriving during the pass sets
            // them again instead of being wiped. Nothing on this layout itself needs values.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

}
