/*
 * Builds a route overview binding from a ConstraintLayout root, mapping sixteen slots. Slots 0 to
 * 2 hold the root and two containers, slot 4 the row_distance_time include, slot 3 an optional app
 * bar view, and the rest views found by id. The constructor hands them to
 * OverviewFragmentBindingBase, links the distance include as a contained child and marks all
 * dirty. No values are computed here: executeBindings clears the flag and runs the distance child.
 * Pending state holds while either flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.RowFieldDateTimeOverview;

/**
 * Binds the route detail overview with the same slot layout as the trip detail binding. Only
 * distance is a child binding.
 */
public class RouteDetailBinding extends OverviewFragmentBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final ConstraintLayout mainLayout;
    private long dirtyFlags = -1L;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 2, and its binding fills slot 4.
        INCLUDES.setIncludes(2, new String[] { "row_distance_time" }, new int[] { 4 },
                new int[] { 2131558823 });
        VIEW_ID_MAP = new SparseIntArray();
        // Ids map to slots 3 and 5 through 15, skipping 4, which the include already fills.
        VIEW_ID_MAP.put(2131362381, 3);
        VIEW_ID_MAP.put(2131362903, 5);
        VIEW_ID_MAP.put(2131362506, 6);
        VIEW_ID_MAP.put(2131362834, 7);
        VIEW_ID_MAP.put(2131362169, 8);
        VIEW_ID_MAP.put(2131362168, 9);
        VIEW_ID_MAP.put(2131362170, 10);
        VIEW_ID_MAP.put(2131362788, 11);
        VIEW_ID_MAP.put(2131362785, 12);
        VIEW_ID_MAP.put(2131362055, 13);
        VIEW_ID_MAP.put(2131362004, 14);
        VIEW_ID_MAP.put(2131363081, 15);
    }

    public RouteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEW_ID_MAP));
    }

    private RouteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // With localFieldCount 1, invalidateAll uses bit 2. Slot 3 becomes an AppBarBinding
        // binding only if the view exists, otherwise null.
        super(bindingComponent, view, 1
                , (Button) objects[14]
                , (androidx.cardview.widget.CardView) objects[13]
                , (RowFieldDateTimeOverview) objects[9]
                , (android.widget.LinearLayout) objects[8]
                , (RowFieldDateTimeOverview) objects[10]
                , (app.databinding2.IconTextBaseBinding) objects[4]
                , (android.widget.LinearLayout) objects[2]
                , (android.widget.RelativeLayout) objects[1]
                , (objects[3] != null ? AppBarBinding.bind((android.view.View) objects[3]) : null)
                , (androidx.fragment.app.FragmentContainerView) objects[6]
                , (androidx.recyclerview.widget.RecyclerView) objects[12]
                , (com.lanmenia.app.custom.TextViewTranslatable) objects[11]
                , (android.widget.ScrollView) objects[7]
                , (com.sothree.slidinguppanel.SlidingUpPanelLayout) objects[5]
                , (android.widget.TextView) objects[15]
        );
        this.setContainedBinding(distance);
        // Both containers and the root had their tags reset once mapBindings located them.
        this.infoContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mainLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions of its own, the flag is just cleared, and the distance child
            // runs afterwards outside the lock.
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(distance);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (distance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child too makes the next pass rebind distance even though this binding
        // itself sets nothing; requestRebind schedules that pass.
        distance.invalidateAll();
        requestRebind();
    }
}
