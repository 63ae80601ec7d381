/*
 * Binds the main screen: an included toolbar binding, a fragment container and a bottom navigation
 * bar. No variables are bound here, so this class's own flag only records a full refresh, and all
 * real binding work is handed to the toolbar. invalidateAll marks this binding and the toolbar
 * dirty together. executeBindings clears its own flag and then runs the toolbar's pending bindings
 * in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.PagesBottomNavigation;

public class MainActivityBinding extends MainPagesBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // The appbar include sits inside the root view in slot 0, and its binding fills slot 1.
        // Slots 2 and 3 are found by id.
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{2131558492});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362124, 2);
        VIEWS_WITH_IDS.put(2131362599, 3);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ToolbarBinding) bindings[1], (FrameLayout) bindings[2], (PagesBottomNavigation) bindings[3]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With none of its own flags set, any pending work can only be in the toolbar binding.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
