/*
 * Binds a layout with two relative layout sections, a sliding panel, a list and two included
 * layouts, and keeps the two included bindings in step with its own state. mapBindings fills a
 * 13-slot array, and the private constructor hands the slots to DashboardBaseBinding. One slot is
 * wrapped in a view binding only when it is present. Invalidation, pending checks and execution
 * run on this binding first and then on the two contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RouteDetailsBinding2 extends DashboardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 includes one layout whose binding goes to slot 4, and slot 2 includes another
        // whose binding goes to slot 5.
        includeBindings.setIncludes(1, new String[]{"route_details_distance"}, new int[]{4}, new int[]{2131558812});
        includeBindings.setIncludes(2, new String[]{"route_details_driver"}, new int[]{5}, new int[]{2131558814});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363077, 3);
        viewIdMap.put(2131361977, 6);
        viewIdMap.put(2131362903, 7);
        viewIdMap.put(2131362234, 8);
        viewIdMap.put(2131362834, 9);
        viewIdMap.put(2131363079, 10);
        viewIdMap.put(2131362785, 11);
        viewIdMap.put(2131362825, 12);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout headerLayout;
    private final RelativeLayout footerLayout;

    public RouteDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBindings, viewIdMap));
    }

    private RouteDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain view, not a data binding; it is wrapped with TwoStatsBinding.bind only
        // when mapBindings found it, and null is passed otherwise.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[6]
                , (app.databinding.TwoItemBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (app.databinding.IconTextBaseBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.lanmenia.ui.ButtonWithBG) bindings[12]
                , (android.widget.ScrollView) bindings[9]
                , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[7]
                , bindings[3] != null ? TwoStatsBinding.bind((android.view.View) bindings[3]) : null
                , (com.lanmenia.app.custom.DashboardTripMode) bindings[10]
        );
        // Registering contained bindings needs the fields set by the super call, so these lines
        // must follow it.
        setContainedBinding(this.includedPanel);
        this.tripModeRoot.setTag(null);
        setContainedBinding(this.tripStats);
        // Slots 0 and 2 are cast to RelativeLayout, so the root view and the view in slot 2 must
        // both be of that type.
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Each contained binding is invalidated too, so the next pass rebinds the whole tree
        // rather than only this binding.
        includedPanel.invalidateAll();
        tripStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (tripStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedPanel);
        ViewDataBinding.executeBindingsOn(tripStats);
    }
}
