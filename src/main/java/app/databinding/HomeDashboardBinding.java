/*
 * Binds a dashboard screen built from an included toolbar, an included driver panel, floating
 * buttons and many frame layouts. The binding has no variables of its own: its dirty bit only
 * drives a full pass. All real work goes to three contained child bindings, toolbar, filterPanel
 * and summaryPanel, which it invalidates, checks for pending work, hands the lifecycle owner to
 * and rebinds in that fixed order. The static block builds viewsWithIds and the include table
 * before any instance exists, since the constructor passes both to mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.ChartsView;
import com.lanmenia.app.custom.DashboardHeader;

public class HomeDashboardBinding extends DashboardBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout driverLayout;
    private final LinearLayout footerLayout;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public HomeDashboardBinding(DataBindingComponent bindingComponent, View rootView) {
        // Maps 17 slots: 0 to 2 are tagged layouts, 5 to 7 are included layouts, and 3, 4 and 8 to
        // 16 are views found by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 17, includes, viewsWithIds));
    }

    private HomeDashboardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 3 and 4 are each wrapped in their own binding only when a view was found there;
        // otherwise null is passed.
        super(bindingComponent, rootView, 3, (ToolbarBinding) bindings[5], (FrameLayout) bindings[10], (DashboardDriverBinding) bindings[6], (ChartsView) bindings[13], (FrameLayout) bindings[12], (FloatingActionBinding) bindings[7], (DashboardHeader) bindings[9], (FrameLayout) bindings[8], null, bindings[4] != null ? RecyclerPanelBinding.bind((View) bindings[4]) : null, bindings[3] != null ? ButtonRowBinding.bind((View) bindings[3]) : null, (FrameLayout) bindings[16], (FrameLayout) bindings[15], (FrameLayout) bindings[14], (FrameLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // Only these three children are registered as contained bindings, and
        // hasPendingBindings(), invalidateAll(), setLifecycleOwner() and executeBindings() below
        // cover the same three.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.filterPanel);
        setContainedBinding(this.summaryPanel);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.driverLayout = (RelativeLayout) bindings[1];
        this.driverLayout.setTag((Object) null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The || chain stops at the first child that reports pending work.
        if (this.toolbar.hasPendingBindings() || this.filterPanel.hasPendingBindings() || this.summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only flag set here, and executeBindings() never reads it. It just keeps
            // hasPendingBindings() true until the next pass.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.filterPanel.invalidateAll();
        this.summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the children use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.filterPanel.setLifecycleOwner(lifecycleOwner);
        this.summaryPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since there are no own variables to bind.
            this.dirtyFlags = 0;
        }
        // Children are flushed in the order toolbar, filterPanel, summaryPanel.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.filterPanel);
        executeBindingsOn(this.summaryPanel);
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.header_layout, 3);
        viewsWithIds.put(R.id.chart_view, 4);
        viewsWithIds.put(R.id.upload_status, 8);
        viewsWithIds.put(R.id.driver_behaviour_view, 9);
        viewsWithIds.put(R.id.total_panel, 10);
        viewsWithIds.put(R.id.violation_layout, 11);
        viewsWithIds.put(R.id.fleet_title, 12);
        viewsWithIds.put(R.id.pie_layout, 13);
        viewsWithIds.put(R.id.total_passive_panel, 14);
        viewsWithIds.put(R.id.total_moving_panel, 15);
        viewsWithIds.put(R.id.total_idle_panel, 16);
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        // The root at slot 0 includes two layouts at slots 5 and 7, and the layout at slot 1
        // includes one at slot 6.
        includedLayouts.setIncludes(0, new String[]{"appbar_layout", "fragment_home_floating_buttons"}, new int[]{5, 7}, new int[]{R.layout.appbar_layout, R.layout.fragment_home_floating_buttons});
        includedLayouts.setIncludes(1, new String[]{"dashboard_driver"}, new int[]{6}, new int[]{R.layout.dashboard_driver});
        includes = includedLayouts;
    }
}
