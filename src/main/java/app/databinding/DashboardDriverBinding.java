/*
 * Data binding for the dashboard's driver panel, which has no variables. mapBindings fills four
 * slots: the root in 0 and the three views found by id in 1 to 3. The constructor casts those
 * slots into the public fields. invalidateAll sets the only dirty bit and executeBindings clears
 * it, since there is nothing to set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * The dashboard's driver panel: the driver's name and the button that selects or changes the
 * driver. No variables.
 */
public class DashboardDriverBinding extends AbstractBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driver_info, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.actionChangeDriver, 3);
    }

    public final LinearLayout driverInfo;
    public final TextView name;
    public final Button driverButton;
    private long mDirtyFlags = -1L;

    public DashboardDriverBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the root plus the three mapped views, and null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DashboardDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the layout's view at that id to have the matching type and throws
        // otherwise.
        this.driverInfo = (LinearLayout) bindings[1];
        this.name = (TextView) bindings[2];
        this.driverButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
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
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
