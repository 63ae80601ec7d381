/*
 * Binds the dashboard layout. Its own views carry no bound values, so its work is to map seventeen
 * slots, wire three contained bindings, and pass invalidation, pending-binding checks, binding
 * passes and the lifecycle owner on to them. Two panels are bound from plain views through their
 * own static bind methods rather than through includes. Its dirty flag only marks that a pass is
 * due: executeBindings clears the flag without reading it and then runs each contained binding in
 * turn.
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

public class DashboardBinding2 extends DashboardBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private final RelativeLayout driverLayout;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(17);
        // Slot 0 includes the app bar at slot 5 and the floating buttons at slot 7; the driver
        // layout in slot 2 includes the driver dashboard at slot 6.
        includedLayouts.setIncludes(0, new String[] { "appbar_layout", "fragment_home_floating_buttons" }, new int[] { 5, 7 }, new int[] { R.layout.appbar_layout, R.layout.fragment_home_floating_buttons});
        includedLayouts.setIncludes(2, new String[] { "dashboard_driver" }, new int[] { 6 }, new int[] { R.layout.dashboard_driver});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.history_panel, 3);
        viewsWithIds.put(R.id.button_panel, 4);
        viewsWithIds.put(R.id.content_layout, 8);
        viewsWithIds.put(R.id.content, 9);
        viewsWithIds.put(R.id.categories, 10);
        viewsWithIds.put(R.id.recycler_with_progress, 11);
        viewsWithIds.put(R.id.chart, 12);
        viewsWithIds.put(R.id.contact_layout, 13);
        viewsWithIds.put(R.id.driver_layout, 14);
        viewsWithIds.put(R.id.driver_card, 15);
        viewsWithIds.put(R.id.caption_layout, 16);
    }

    public DashboardBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent component, View root, Object [] bindings) {
        // Slots 3 and 4 are wrapped by RecyclerPanelBinding.bind and ButtonRowBinding.bind when
        // mapBindings found a view for them; otherwise the parent receives null for those panels.
        super(component, root, 3, (ToolbarBinding) bindings[5], (FrameLayout) bindings[10],(DashboardDriverBinding) bindings[6], (ChartsView) bindings[13], (FrameLayout) bindings[12],(FloatingActionBinding) bindings[7], (DashboardHeader) bindings[9], (FrameLayout) bindings[8],(LinearLayout) bindings[1], bindings[4] != null ? RecyclerPanelBinding.bind((View) bindings[4]) : null, bindings[3] != null ? ButtonRowBinding.bind((View) bindings[3]) : null, (FrameLayout) bindings[16], (FrameLayout) bindings[15], (FrameLayout) bindings[14], (FrameLayout) bindings[11]);
        setContainedBinding(toolbar);
        setContainedBinding(filterPanel);
        setContainedBinding(summaryPanel);
        this.statusRow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.driverLayout = (RelativeLayout) bindings[2];
        this.driverLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, and any nonzero value keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        this.filterPanel.invalidateAll();
        this.summaryPanel.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (filterPanel.hasPendingBindings()) {
            return true;
        }
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because nothing below depends on which bit was
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(filterPanel);
        ViewDataBinding.executeBindingsOn(summaryPanel);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so each contained binding observes with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.filterPanel.setLifecycleOwner(lifecycleOwner);
        this.summaryPanel.setLifecycleOwner(lifecycleOwner);
    }
}
