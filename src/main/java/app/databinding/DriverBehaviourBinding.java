/*
 * Holds the views of a screen with an included app bar, a bar chart, several text and layout
 * views, a scroll view, a progress bar and a list, and binds only one value: a title string on the
 * app bar. The constructor maps 16 views, registers the app bar as a contained binding and calls
 * invalidateAll(), which marks both this binding and the app bar dirty. executeBindings() sets the
 * title only on a full invalidate, then flushes the app bar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinToday;

public class DriverBehaviourBinding extends EvvoLinTodayBinding2 {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public DriverBehaviourBinding(DataBindingComponent bindingComponent, View rootView) {
        // 16 slots: 0 is the root, 1 the included app bar, and 2 to 15 are views found by id
        // through viewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, includes, viewsWithIds));
    }

    private DriverBehaviourBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (ToolbarBinding) bindings[1], (BarChart) bindings[9], (RelativeLayout) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (NestedScrollView) bindings[2], (ProgressBar) bindings[15], (RecyclerView) bindings[14], (RelativeLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextViewTranslatable) bindings[4], (EvvoLinToday) bindings[3]);
        this.dirtyFlags = -1L;
        // Makes this binding the app bar binding's container, so the app bar's rebind requests go
        // through this one.
        setContainedBinding(this.appbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
        // Own flags are checked first under the lock. Only if they are clear is the app bar asked,
        // so pending work in either one reports true.
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class tests, so it also serves as the full invalidate.
            // The app bar is invalidated separately because its flags live in its own binding.
            this.dirtyFlags = 2;
        }
        this.appbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((2 & dirtyFlags2) != 0) {
            // The title is sent as this literal string and only when bit 2 is set, which only
            // invalidateAll() does, so it is written once per full invalidate.
            this.appbar.setTitle("driver_behaviour_title");
        }
        // Runs the app bar's pending bindings in this same pass, after its title was set above.
        executeBindingsOn(this.appbar);
    }

    static {
        includes = new IncludedLayouts(16);
        // The root layout at index 0 includes one layout, placed in binding slot 1.
        includes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{2131558492});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362698, 2);
        viewsWithIds.put(2131363049, 3);
        viewsWithIds.put(2131363038, 4);
        viewsWithIds.put(2131362871, 5);
        viewsWithIds.put(2131362874, 6);
        viewsWithIds.put(2131362875, 7);
        viewsWithIds.put(2131362872, 8);
        viewsWithIds.put(2131361979, 9);
        viewsWithIds.put(2131362077, 10);
        viewsWithIds.put(2131362080, 11);
        viewsWithIds.put(2131362079, 12);
        viewsWithIds.put(2131362078, 13);
        viewsWithIds.put(2131362785, 14);
        viewsWithIds.put(2131362761, 15);
    }
}
