/*
 * Binds the dashboard layout of DashboardBinding3 to its views and to the included time layout,
 * with no expressions of its own. The public constructor maps a twelve-slot array from the root.
 * The private constructor casts the slots to the parent's views and registers the included
 * binding. Its own dirty flag only tracks pending state, while invalidation, pending checks and
 * execution each forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

public class DashboardWorktimeBinding extends DashboardBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot 1, the header layout, includes "fragment_dashboard_worktime_time", whose binding
        // goes into slot 2 as the parent's worktimeInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"fragment_dashboard_worktime_time"}, new int[]{2}, new int[]{2131558639});
        // Nine views found by id fill slots 3 to 11, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362261, 3);
        sViewsWithIds.put(2131362381, 4);
        sViewsWithIds.put(2131363171, 5);
        sViewsWithIds.put(2131362786, 6);
        sViewsWithIds.put(2131363038, 7);
        sViewsWithIds.put(2131362785, 8);
        sViewsWithIds.put(2131362599, 9);
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362296, 11);
    }

    public DashboardWorktimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DashboardWorktimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the empty animation and slot 11 to the add button. Positions follow the
        // parent's parameter order, not its field order.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[3], (FloatingActionButton) bindings[11], (FrameLayout) bindings[4], (LinearLayout) bindings[1], (TitleTextBinding) bindings[2], (PagesBottomNavigation) bindings[9], (ProgressBar) bindings[10], (RecyclerView) bindings[8], (LinearLayout) bindings[6], (TextViewTranslatable) bindings[7], (FragmentContainerView) bindings[5]);
        // Replaced with 2 by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        setContainedBinding(this.worktimeInclude);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() tests no bits here, so this value only marks the binding as pending for hasPendingBindings().
            this.mDirtyFlags = 2;
        }
        // Keeps the included time binding in step, since hasPendingBindings and executeBindings
        // also consult it.
        this.worktimeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when only the included binding is dirty, even after this binding's own flag has
        // been cleared.
        if (this.worktimeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The old flag value is never read. Clearing it is what lets hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work on every pass, whatever the cleared flags held.
        ViewDataBinding.executeBindingsOn(this.worktimeInclude);
    }
}
