/*
 * Binds a booking-style row whose RelativeLayout root holds eleven id-mapped views plus a tagged
 * container that holds one included layout. The include arrives in the bindings array as a child
 * binding, which the constructor registers through routeInfo as a contained binding. Each
 * lifecycle call is forwarded to that child: invalidateAll marks both, hasPendingBindings also
 * reports the child's pending work, and executeBindings runs the child after clearing its own
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.IconTextBaseBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public class DriverListBinding extends BookingItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is the layout that holds the include; the included row_distance_time layout
        // becomes a binding placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"row_distance_time"},
            new int[] {2}, new int[] {2131558823});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363054, 3);
        sViewsWithIds.put(2131362332, 4);
        sViewsWithIds.put(2131362187, 5);
        sViewsWithIds.put(2131362854, 6);
        sViewsWithIds.put(2131362853, 7);
        sViewsWithIds.put(2131362961, 8);
        sViewsWithIds.put(2131362960, 9);
        sViewsWithIds.put(2131362894, 10);
        sViewsWithIds.put(2131362897, 11);
        sViewsWithIds.put(2131362898, 12);
        sViewsWithIds.put(2131362951, 13);
    }
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public DriverListBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0, the container and the include at 1 and 2, and id-mapped
        // views at 3 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DriverListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class; bindings[2] is cast to
        // IconTextBaseBinding because an include yields a binding, not a view.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (IconTextBaseBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextViewTranslatable) bindings[13]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            );
        // routeInfo has to be set by the base constructor before this line, since it is used here
        // and in every lifecycle method below.
        setContainedBinding(this.routeInfo);
        this.distanceContainer.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        this.routeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (this.routeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no variables of its own to apply, so running the child is its only work
        // after its flag is cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.routeInfo);
    }
}
