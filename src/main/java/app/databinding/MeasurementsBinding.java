/*
 * Binds a measurements screen: an included app bar at the root plus five included
 * "settings_item_no_icon" rows inside a LinearLayout, along with a progress bar and a button found
 * by id. Its only own binding work is giving the app bar a fixed title key on a full invalidate.
 * Every lifecycle call is forwarded to all six included bindings so they stay in step with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lanmenia.ui.ButtonWithBG;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LabelRowView;

public class MeasurementsBinding extends LoadingButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The app bar include is a direct child of the root at slot 0 and fills slot 2; the five
        // rows are children of slot 1 and fill slots 3 to 7.
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{2131558492});
        String[] layouts = new String[]{"settings_item_no_icon", "settings_item_no_icon", "settings_item_no_icon", "settings_item_no_icon", "settings_item_no_icon"};
        int[] indexes = new int[]{3, 4, 5, 6, 7};
        int[] layoutIds = new int[]{2131558839, 2131558839, 2131558839, 2131558839, 2131558839};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 8);
        sViewsWithIds.put(2131362825, 9);
    }

    public MeasurementsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the inner LinearLayout, six includes, and the two views looked up
        // by id at slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeasurementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (ToolbarBinding) bindings[2], (LabelRowView) bindings[3], (LabelRowView) bindings[7], (ProgressBar) bindings[8], (ButtonWithBG) bindings[9], (LabelRowView) bindings[5], (LabelRowView) bindings[4], (LabelRowView) bindings[6]);
        // All six included bindings are registered as contained bindings; the fields themselves
        // were filled by the superclass constructor from the slots above.
        this.setContainedBinding(this.toolbarInclude);
        this.setContainedBinding(this.leftIcon);
        this.setContainedBinding(this.rightIcon);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.topLabel);
        this.setContainedBinding(this.bottomLabel);
        this.setContainedBinding(this.badgeIcon);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 is the full-rebind flag; executeBindings tests it to decide whether to set
            // the toolbar title.
            this.mDirtyFlags = 64L;
        }
        this.toolbarInclude.invalidateAll();
        this.leftIcon.invalidateAll();
        this.bottomLabel.invalidateAll();
        this.topLabel.invalidateAll();
        this.badgeIcon.invalidateAll();
        this.rightIcon.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        } else if (this.leftIcon.hasPendingBindings()) {
            return true;
        } else if (this.bottomLabel.hasPendingBindings()) {
            return true;
        } else if (this.topLabel.hasPendingBindings()) {
            return true;
        } else if (this.badgeIcon.hasPendingBindings()) {
            return true;
        } else {
            return this.rightIcon.hasPendingBindings();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared in one locked step so a change made during binding
            // schedules a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 64L) != 0L) {
            // The title is set only on a full rebind and is a fixed key string, not a value taken
            // from a variable.
            this.toolbarInclude.setTitle("measurements_title");
        }

        // Runs after setTitle, so the toolbar's own pass in this frame already sees the new title.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.leftIcon);
        executeBindingsOn(this.bottomLabel);
        executeBindingsOn(this.topLabel);
        executeBindingsOn(this.badgeIcon);
        executeBindingsOn(this.rightIcon);
    }
}
