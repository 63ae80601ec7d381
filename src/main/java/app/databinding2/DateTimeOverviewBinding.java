/*
 * Binds the read-only date and time overview. It maps the root and three text views and passes
 * them to the base class as title, date and time, in that order. It has no variables, so its dirty
 * flag only records that a rebind is owed, and executeBindings clears it without touching a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the date and time overview. No variables: the view sets the texts.
 */
public class DateTimeOverviewBinding extends RowFieldDateTimeOverviewBinding {
    /**
     * Slot 1 becomes the title, slot 2 the date and slot 3 the time, because the constructor
     * passes them to the base in that order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362549, 1);
        sViewsWithIds.put(2131362898, 2);
        sViewsWithIds.put(2131363025, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DateTimeOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DateTimeOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can put this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
