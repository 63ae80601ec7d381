/*
 * Wraps a LinearLayout that holds three text views. A static map assigns resend_primary_text,
 * resend_secondary_text and resend_tertiary_text to slots 1 to 3, and mapBindings fills a
 * four-slot array from the inflated root. The private constructor hands slots 1, 2 and 3 to the
 * superclass in that order and keeps the root in rootLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

/**
 * Fills a TripleTextBinding from three views. There are no includes, so hasPendingBindings() and executeBindings() deal only with
 * this object's flag.
 */
public class ResendCodeBindingImpl extends TripleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll() replaces it with 1, which stays nonzero
     * until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.resend_primary_text, 1);
        viewIdMap.put(R.id.resend_secondary_text, 2);
        viewIdMap.put(R.id.resend_tertiary_text, 3);
    }

    public ResendCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three mapped views; it must cover the highest slot read, which is 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ResendCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order, so changing the values in viewIdMap
        // changes which text view each superclass parameter gets.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Slot 0 must hold the root; a null there would throw NullPointerException on this call.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
