/*
 * Binds the settings row without an icon. It maps the root plus the label and value texts and
 * passes them to LabelRowView, and the screen then fills them through its fields. No variables are
 * bound, so the single dirty bit only marks that a rebind is owed, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The settings entry without an icon. No variables.
 */
public class SettingsItemNoIconBinding extends LabelRowView {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 1);
        // Slot 1 becomes the label text and slot 2 the value text, the order that LabelRowView's
        // constructor takes.
        sViewsWithIds.put(2131363125, 2);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SettingsItemNoIconBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two texts; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingsItemNoIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // There is nothing to write; clearing the bit ends the pending state set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
