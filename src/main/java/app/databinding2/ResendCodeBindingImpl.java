package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.res3.ResourceIds;

/**
 * Fills a TripleTextBinding from three views. There are no includes, so r() and k() deal only with
 * this object's flag.
 */
public class ResendCodeBindingImpl extends TripleTextBinding {

    private static final g_2.i_2 includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's t() replaces it with 1, which stays nonzero
     * until k() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(ResourceIds.resend_primary_text, 1);
        viewIdMap.put(ResourceIds.resend_secondary_text, 2);
        viewIdMap.put(ResourceIds.resend_tertiary_text, 3);
    }

    /**
     * Four slots: 0 is the root LinearLayout, and 1 to 3 are the resend texts at the positions set
     * in viewIdMap.
     */
    public ResendCodeBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                g_2.w(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ResendCodeBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        F(root);
        t();
    }

    @Override
    protected void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        z();
    }
}
