/*
 * Fills the settings screen: on a full invalidation it titles the included toolbar and gives each
 * of the four included settings items an icon and visibility, then flushes every child binding in
 * the same pass. The constructor links the included bindings as contained bindings, and
 * invalidateAll and hasPendingBindings cascade to all five. The local flags carry only the
 * invalidate-all bit, so these fixed values are applied only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SettingsItemBinding;
import app.resources.ContextDrawables;

public class SettingsMenuBinding extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final RelativeLayout itemsContainer;
    private final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{2131558492});
        // The four items sit inside slot 1, the items container, and take slots 3 to 6 in layout
        // order; the toolbar include sits in the root at slot 0 and takes slot 2.
        INCLUDES.setIncludes(1, new String[]{"settings_item", "settings_item", "settings_item", "settings_item"}, new int[]{3, 4, 5, 6}, new int[]{2131558838, 2131558838, 2131558838, 2131558838});
        VIEWS_WITH_IDS = null;
    }

    public SettingsMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots do not match field numbers: settingsItem4 is slot 3, the first item in the
        // container, settingsItem2 is slot 4, settingsItem3 is slot 5 and settingsItem1 is slot 6.
        super(bindingComponent, view, 5, (ToolbarBinding) bindings[2], (SettingsItemBinding) bindings[6], (SettingsItemBinding) bindings[4], (SettingsItemBinding) bindings[5], (SettingsItemBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.settingsItem1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsContainer = (RelativeLayout) bindings[1];
        this.itemsContainer.setTag(null);
        this.setContainedBinding(this.settingsItem2);
        this.setContainedBinding(this.settingsItem3);
        this.setContainedBinding(this.settingsItem4);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is the only local flag and triggers every assignment in executeBindings; each
            // child is also invalidated so the same pass re-runs its own bindings.
            this.mDirtyFlags = 32L;
        }

        this.appBarLayout.invalidateAll();
        this.settingsItem4.invalidateAll();
        this.settingsItem2.invalidateAll();
        this.settingsItem3.invalidateAll();
        this.settingsItem1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (settingsItem4.hasPendingBindings()) {
            return true;
        }
        if (settingsItem2.hasPendingBindings()) {
            return true;
        }
        if (settingsItem3.hasPendingBindings()) {
            return true;
        }
        return settingsItem1.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reached only after invalidateAll; icons are resolved from the root view's context on
        // each such pass, and all four items are made visible.
        if ((dirtyFlags & 32L) != 0L) {
            this.appBarLayout.setTitle("settings_menu_settings");
            this.settingsItem1.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231402));
            this.settingsItem1.setVisible(true);
            this.settingsItem2.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231393));
            this.settingsItem2.setVisible(true);
            this.settingsItem3.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231281));
            this.settingsItem3.setVisible(true);
            this.settingsItem4.setIcon(ContextDrawables.getDrawable(this.getRoot().getContext(), 2131231581));
            this.settingsItem4.setVisible(true);
        }
        // Children run after the values above are set, so the new title and icons take effect in
        // this pass instead of waiting for another frame.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.settingsItem4);
        executeBindingsOn(this.settingsItem2);
        executeBindingsOn(this.settingsItem3);
        executeBindingsOn(this.settingsItem1);
    }
}
