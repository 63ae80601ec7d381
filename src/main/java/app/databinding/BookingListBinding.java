/*
 * Binds a list card layout that includes two nested booking item layouts and keeps their
 * pending-bind state in step with its own. The public constructor runs mapBindings over the root
 * to fill a 13-slot array, and the private constructor casts those slots into the fields of
 * ItemInfoBaseBinding. After that, invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding first and then on the two contained bindings. A rebind of the card therefore
 * also rebinds both items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookingListBinding extends ItemInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 holds two included layouts; their bindings land in slots 2 and 3 of the array,
        // each one built from the layout resource at the same position in the last array.
        includeBindings.setIncludes(1, new String[]{"booking_item_active", "booking_item_future"}, new int[]{2, 3}, new int[]{2131558503, 2131558505});
        viewIdMap = new SparseIntArray();
        // Each entry maps a view id to its slot so that mapBindings can place views found by id;
        // slots 0 and 1 have no entry here.
        viewIdMap.put(2131363054, 4);
        viewIdMap.put(2131362410, 5);
        viewIdMap.put(2131362401, 6);
        viewIdMap.put(2131362402, 7);
        viewIdMap.put(2131362047, 8);
        viewIdMap.put(2131362044, 9);
        viewIdMap.put(2131362163, 10);
        viewIdMap.put(2131363025, 11);
        viewIdMap.put(2131363056, 12);
    }

    /**
     * Starts nonzero, so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout footerLayout;

    public BookingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBindings, viewIdMap));
    }

    /**
     * Constructor
     */
    private BookingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (app.databinding.BookingItemBindingBase) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (app.databinding.BookingItemBaseBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.divider.MaterialDivider) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Registers the included binding as a child of this one; this has to come after super so
        // that activeLayout is already assigned.
        setContainedBinding(this.activeLayout);
        this.card.setTag(null);
        setContainedBinding(this.infoLayout);
        this.footerLayout = (RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        activeLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(activeLayout);
        ViewDataBinding.executeBindingsOn(infoLayout);
    }
}
