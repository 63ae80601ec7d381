/*
 * Binds a settings detail screen with the same structure as MenuSettingsBinding: seven included
 * "settings_menu_item" rows inside a LinearLayout and four views found by id. On a full invalidate
 * each row receives a drawable icon and is told to show it. All other lifecycle steps, namely
 * invalidation, pending checks, the lifecycle owner and execution, are passed on to the seven rows
 * so they stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.SettingsMenuItemBinding;
import app.resources.ContextDrawables;

public class MenuSettingsDetailBinding extends SummaryRowsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;


    static {
        // Thirteen include entries match the thirteen binding slots; the rows are children of the
        // view at slot 1 and fill slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] layouts = new String[]{"settings_menu_item", "settings_menu_item", "settings_menu_item", "settings_menu_item", "settings_menu_item", "settings_menu_item", "settings_menu_item"};
        int[] indexes = new int[]{2, 3, 4, 5, 6, 7, 8};
        int[] layoutIds = new int[]{2131558840, 2131558840, 2131558840, 2131558840, 2131558840, 2131558840, 2131558840};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // The four views found by id are placed in slots 9 to 12.
        sViewsWithIds.put(2131363057, 9);
        sViewsWithIds.put(2131362758, 10);
        sViewsWithIds.put(2131363125, 11);
        sViewsWithIds.put(2131362256, 12);
    }

    public MenuSettingsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MenuSettingsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, so any change
        // to the slots has to be repeated here.
        super(bindingComponent, root, 7, (SettingsMenuItemBinding) bindings[6], (TextView) bindings[12], (SettingsMenuItemBinding) bindings[3], (SettingsMenuItemBinding) bindings[5], (SettingsMenuItemBinding) bindings[8], (AppCompatImageView) bindings[10], (SettingsMenuItemBinding) bindings[7], (SettingsMenuItemBinding) bindings[2], (FrameLayout) bindings[9], (TextView) bindings[11], (SettingsMenuItemBinding) bindings[4]);
        // Every row is registered as a contained binding before the first invalidateAll below.
        this.setContainedBinding(this.rowFive);
        this.setContainedBinding(this.rowThree);
        this.setContainedBinding(this.rowOne);
        this.setContainedBinding(this.rowTwo);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.rowFour);
        this.setContainedBinding(this.rowSeven);
        this.setContainedBinding(this.rowSix);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 128 marks a full rebind; each row is also invalidated so its own bindings rerun
            // on the next pass.
            this.mDirtyFlags = 128L;
        }
        this.rowSeven.invalidateAll();
        this.rowThree.invalidateAll();
        this.rowSix.invalidateAll();
        this.rowOne.invalidateAll();
        this.rowFive.invalidateAll();
        this.rowFour.invalidateAll();
        this.rowTwo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each row in a fixed order until one
        // reports pending work.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.rowSeven.hasPendingBindings()) {
            return true;
        } else if (this.rowThree.hasPendingBindings()) {
            return true;
        } else if (this.rowSix.hasPendingBindings()) {
            return true;
        } else if (this.rowOne.hasPendingBindings()) {
            return true;
        } else if (this.rowFive.hasPendingBindings()) {
            return true;
        } else if (this.rowFour.hasPendingBindings()) {
            return true;
        } else {
            return this.rowTwo.hasPendingBindings();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every row so their lifecycle-aware bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rowSeven.setLifecycleOwner(lifecycleOwner);
        this.rowThree.setLifecycleOwner(lifecycleOwner);
        this.rowSix.setLifecycleOwner(lifecycleOwner);
        this.rowOne.setLifecycleOwner(lifecycleOwner);
        this.rowFive.setLifecycleOwner(lifecycleOwner);
        this.rowFour.setLifecycleOwner(lifecycleOwner);
        this.rowTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and reset in one locked step so updates arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Icons come from the root view's context and are set only when the full-rebind bit was
        // set, not on passes triggered by other bits.
        if ((dirtyFlags & 128L) != 0L) {
            this.rowFive.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231287));
            this.rowFive.setShowIcon(true);
            this.rowThree.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231293));
            this.rowThree.setShowIcon(true);
            this.rowOne.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231307));
            this.rowOne.setShowIcon(true);
            this.rowTwo.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231316));
            this.rowTwo.setShowIcon(true);
            this.rowFour.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231394));
            this.rowFour.setShowIcon(true);
            this.rowSeven.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231522));
            this.rowSeven.setShowIcon(true);
            this.rowSix.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231635));
            this.rowSix.setShowIcon(true);
        }

        // The rows execute after their icons are assigned, so the icons are applied within this
        // same pass.
        executeBindingsOn(this.rowSeven);
        executeBindingsOn(this.rowThree);
        executeBindingsOn(this.rowSix);
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowFive);
        executeBindingsOn(this.rowFour);
        executeBindingsOn(this.rowTwo);
    }
}
