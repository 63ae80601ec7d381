/*
 * Binds a Car to a row layout. setViewModel stores the car and marks bit 0x1 dirty.
 * executeBindings later reads the car's address, supply voltage, voltage level and the CAN and GPS
 * mileages, unboxing nulls to zero, and passes them to binding adapters that set the title text,
 * two icons and two labels. Both setViewModel and invalidateAll request a rebind. Any set bit in
 * mask 0x3 reapplies every view, so there is no per-field partial update. mDirtyFlags is swapped
 * out under the instance lock, so a change that arrives during a bind is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import models.CarsCan;
import models.CarsGps;
import api.model.Car;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRowBindingImpl extends SettingsBinding2  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The container is the only view located by id, and it takes slot 6 of the seven.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361916, 6);
    }


    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    public ItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags on the views bound in slots 0 to 5. The container in slot 6 is not
        // cleared.
        this.titleText.setTag(null);
        this.iconTwo.setTag(null);
        this.iconOne.setTag(null);
        this.labelOne.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with setViewModel's 0x1 it makes up the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Car ViewModel) {
        // The field is written before the flag is set, so the bind that requestRebind schedules
        // reads the new car.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the car or a nested object is null: strings stay null, and
        // the unboxed numbers become zero.
        java.lang.Float viewModelSupplyVoltage = null;
        int viewModelGpsMileageUnboxed = 0;
        int viewModelCanMileageUnboxed = 0;
        float viewModelSupplyVoltageUnboxedValue = 0f;
        java.lang.String viewModelSupplyVoltageLevel = null;
        Car viewModel = this.mViewModel;
        java.lang.String viewModelAddress = null;
        java.lang.Integer viewModelGpsMileage = null;
        CarsCan viewModelCan = null;
        CarsGps viewModelGps = null;
        java.lang.Integer viewModelCanMileage = null;

        // Example: a car whose can is null and whose gps.mileage is 1200 gives a CAN mileage of 0
        // and a GPS mileage of 1200. With no car at all, every value is null or zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.supplyVoltage
                    viewModelSupplyVoltage = viewModel.supplyVoltage;
                    // read viewModel.can
                    viewModelCan = viewModel.can;
                    // read viewModel.supplyVoltageLevel
                    viewModelSupplyVoltageLevel = viewModel.supplyVoltageLevel;
                    // read viewModel.gps
                    viewModelGps = viewModel.gps;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supplyVoltage)
                viewModelSupplyVoltageUnboxedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupplyVoltage);
                // read viewModel.can.mileage
                viewModelCanMileage = ((viewModelCan != null) ? viewModelCan.mileage : null);
                // read viewModel.gps.mileage
                viewModelGpsMileage = ((viewModelGps != null) ? viewModelGps.mileage : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.can.mileage)
                viewModelCanMileageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanMileage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gps.mileage)
                viewModelGpsMileageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGpsMileage);
        }
        // Runs whenever bit 0x1 or 0x2 is set. titleText gets the address, iconTwo the voltage
        // level, iconOne the CAN mileage, labelOne both mileages and labelTwo the unboxed voltage.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAddress);
            TextBindingAdapter.loadImage(this.iconTwo, viewModelSupplyVoltageLevel);
            TextBindingAdapter.setCountIcon(this.iconOne, viewModelCanMileageUnboxed);
            TextBindingAdapter.setDistanceText(this.labelOne, viewModelCanMileageUnboxed, viewModelGpsMileageUnboxed);
            TextBindingAdapter.setVoltageText(this.labelTwo, viewModelSupplyVoltageUnboxedValue);
        }
    }
}
