/*
 * Binds a route details layout that includes the same item layout twice, as two CardRowBinding3
 * instances, alongside an image and a linear layout. The constructor maps five slots, passes the
 * views and both included bindings to TwoItemBinding, and registers each include as contained. No
 * expressions are bound: a rebind clears the dirty bits and runs the two included bindings in
 * order. Invalidation and the pending check cover all three bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RouteDetailsBinding extends TwoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // A single include entry on slot 0 lists both included layouts and places them at slots 1
        // and 2 with the same layout id. Slots 3 and 4 come from the id map.
        sIncludes.setIncludes(0
                , new String[] {"route_details_distance_item", "route_details_distance_item"}
                , new int[] {1, 2}
                , new int[] {2131558813, 2131558813});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362250, 3);
        sViewsWithIds.put(2131362249, 4);
    }


    public RouteDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RouteDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. The included bindings go in slot order, with slot 1
        // before slot 2, after the image and the linear layout from slots 4 and 3.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (CardRowBinding3) bindings[1]
                , (CardRowBinding3) bindings[2]
                );
        // Both includes must be registered as contained bindings with this one as their container,
        // which is why the call is repeated below for the second.
        setContainedBinding(this.sourcePanel);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tripInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and it is the only bit this class assigns.
                mDirtyFlags = 0x4L;
        }
        sourcePanel.invalidateAll();
        tripInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row makes this binding report pending, even when its own
        // flags are clear.
        if (sourcePanel.hasPendingBindings()) {
            return true;
        }
        if (tripInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A rebind has no values of its own to apply, so it only flushes the two included
        // bindings.
        executeBindingsOn(sourcePanel);
        executeBindingsOn(tripInfo);
    }
}
