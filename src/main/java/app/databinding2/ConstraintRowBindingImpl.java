/*
 * Builds a ConstraintRowBinding2 from an inflated row with a ConstraintLayout root. mapBindings
 * fills a five-slot array, with the root at 0 and four ids at the slots viewIdMap assigns, and the
 * private constructor casts those slots into the superclass fields. No data is bound, so the three
 * pending-state methods share only dirtyFlags, guarded by the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class ConstraintRowBindingImpl extends ConstraintRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers are the indexes the private constructor reads: R.id.icon_image maps to 3 and
     * comes back as bindings[3] for iconImage.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.divider, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.icon_image, 3);
        viewIdMap.put(R.id.label_text, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ConstraintRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ConstraintRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (View) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 must hold the root; if it were null, this call would throw NullPointerException.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view property is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value so hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
