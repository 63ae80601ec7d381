/*
 * Binds a Car and a search text into three included layouts inside a FrameLayout root whose inner
 * RelativeLayout also holds a divider and a progress bar. Each of the two variables sets its own
 * dirty bit. executeBindings() reads the bits once, spreads the car's makeModel, icon and number
 * and the search text into the vehicle layout binding, passes the car to the content binding, then
 * runs all three nested bindings. invalidateAll() and hasPendingBindings() forward to the same
 * three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import api.model.Car;

import com.lanmenia.app.BR;

public class VehicleTrackerBinding extends DividerProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout frameLayout;
    private final RelativeLayout rootLayout;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 1, the inner RelativeLayout, includes d_header_vehicle, d_header_manual_tracker and
        // d_header_tracker_info into slots 2, 3 and 4.
        includes.setIncludes(1, new String[]{"d_header_vehicle", "d_header_manual_tracker", "d_header_tracker_info"},
                new int[]{2, 3, 4}, new int[]{2131558553, 2131558551, 2131558552});
        viewsWithIds = new SparseIntArray();
        // The divider and progress bar are found by id into slots 5 and 6.
        viewsWithIds.put(2131362220, 5);
        viewsWithIds.put(2131362761, 6);
    }

    @Override
    public void setItem(@Nullable Car item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x10 marks the item as changed; executeBindings tests it with the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable String searchText) {
        this.searchText = searchText;
        synchronized(this) {
            // Bit 0x8 marks the search text; executeBindings tests it with the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks, so a full invalidation rebinds the car fields and the
                // search text.
                mDirtyFlags = 0x20L;
        }
        vehicleLayout.invalidateAll();
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehicleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public VehicleTrackerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private VehicleTrackerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (MaterialDivider) bindings[5]
            , (ItemPairBinding) bindings[3]
            , (ProgressBar) bindings[6]
            , (SettingsBinding2) bindings[4]
            , (DetailBinding2) bindings[2]
            );
        setContainedBinding(this.headerBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.vehicleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchText = searchText;
        java.lang.String viewModelMakeModel = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelNumber = null;
        Car viewModel = item;

        // The car's fields are read only when the item or a full invalidation is dirty; a null
        // item leaves all three strings null, and those nulls are still passed on below.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelMakeModel = viewModel.makeModel;
                    viewModelIcon = viewModel.icon;
                    viewModelNumber = viewModel.number;
                }
        }
        // Example: after only setSearchText("abc") the flags are 0x8; 0x8 & 0x30 is zero, so the
        // car block is skipped, and 0x8 & 0x28 is nonzero, so the subtitle becomes "abc".
        if ((dirtyFlags & 0x30L) != 0) {
            this.contentBinding.setViewModel(viewModel);
            this.vehicleLayout.setTitle(viewModelIcon);
            this.vehicleLayout.setCaption(viewModelMakeModel);
            this.vehicleLayout.setHint(viewModelNumber);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.vehicleLayout.setSubtitle(viewModelSearchText);
        }
        // The nested bindings run after this binding's values are set, so they see the new title,
        // caption, hint, subtitle and view model.
        ViewDataBinding.executeBindingsOn(this.vehicleLayout);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
}
