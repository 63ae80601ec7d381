/*
 * Binds a card with two time items and two trip mode buttons, and fills the items with fixed start
 * and end labels. mapBindings fills a 6-slot array whose slots 2 and 3 hold the same included item
 * layout used twice. The private constructor hands these to TripModeBaseBinding as the start and
 * end items. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * both items, with this binding acting first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanmenia.app.custom.TripModeButtonCircle;

public class EditTimeBinding extends TripModeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the time layout, includes the same layout twice; the first copy becomes slot 2
        // and the second copy becomes slot 3.
        includeBindings.setIncludes(1, new String[]{"edit_time_item", "edit_time_item"}, new int[]{2, 3}, new int[]{2131558613, 2131558613});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363165, 4);
        viewIdMap.put(2131362757, 5);
    }
    private final CardView cardView;
    private final LinearLayout timeLayout;

    private long mDirtyFlags = -1L;

    public EditTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeBindings, viewIdMap));
    }

    private EditTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (app.databinding.TranslatableTextBinding) bindings[2]
                , (app.databinding.TranslatableTextBinding) bindings[3]
                , (TripModeButtonCircle) bindings[5]
                , (TripModeButtonCircle) bindings[4]
        );
        setContainedBinding(this.startTimeItem);
        setContainedBinding(this.endTimeItem);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeLayout = (LinearLayout) bindings[1];
        this.timeLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        startTimeItem.invalidateAll();
        endTimeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startTimeItem.hasPendingBindings()) {
            return true;
        }
        if (endTimeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both items, so any lifecycle-aware bindings inside them
        // follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        startTimeItem.setLifecycleOwner(lifecycleOwner);
        endTimeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change marked during this pass sets
            // a fresh bit and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed labels are only set after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.startTimeItem.setText("from");
            this.endTimeItem.setText("to");
        }
        // Runs after the labels are set, so each item shows its label in this same pass instead of
        // waiting for another rebind.
        ViewDataBinding.executeBindingsOn(startTimeItem);
        ViewDataBinding.executeBindingsOn(endTimeItem);
    }
}
