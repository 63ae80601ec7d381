/*
 * Binds a row layout whose root holds one included layout, controls, and seven views found by id.
 * Construction maps the view tree into nine slots, passes them by position to
 * BookingItemBindingBase, links controls as a contained binding and invalidates everything. The
 * binding has no variables and ignores field changes. Its own pass only clears flags and then runs
 * controls, whose pending state also counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BookingItemBinding extends BookingItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 holds the include's binding, and 2 to 8 come from
        // sViewsWithIds.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"booking_item_active_locks"},
            new int[] {1},
            new int[] {com.lanmenia.app.R.layout.booking_item_active_locks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362332, 2);
        sViewsWithIds.put(2131362187, 3);
        sViewsWithIds.put(2131362213, 4);
        sViewsWithIds.put(2131362211, 5);
        sViewsWithIds.put(2131362940, 6);
        sViewsWithIds.put(2131362668, 7);
        sViewsWithIds.put(2131362934, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BookingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (app.databinding.ButtonBarBinding2) bindings[1]
            , (com.lanmenia.app.custom.CustomButton) bindings[7]
            , (com.lanmenia.ui.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Uses the controls field that super has just stored from slot 1.
        setContainedBinding(this.controls);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class ever sets, and no method tests which bit is
                // on.
                mDirtyFlags = 0x2L;
        }
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so any id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags drop to zero before controls runs. hasPendingBindings turns false once
            // controls has nothing left either.
            mDirtyFlags = 0;
        }
        executeBindingsOn(controls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
