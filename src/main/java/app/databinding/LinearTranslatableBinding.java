/*
 * Maps a root relative layout, a translatable title and two linear layouts from an inflated view
 * and hands them to the base class as public fields. Having no variables, its dirty flag exists
 * only to report a pending pass. The constructor's invalidateAll() sets bit 1 and requests a
 * rebind, after which executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Binding with no variables over a root holding a title and two linear layouts. executeBindings() only clears
 * the flag.
 */
public class LinearTranslatableBinding extends TranslatableLinearBinding2 {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public LinearTranslatableBinding(DataBindingComponent bindingComponent, View rootView) {
        // 4 slots: 0 is the root, and 1 to 3 are found through the ids in viewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, includes, viewsWithIds));
    }

    private LinearTranslatableBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 3 goes to headerLayout and slot 2 to listLayout, following the base constructor's
        // parameter order (header, list, title, root).
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (TextViewTranslatable) bindings[1], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Only the root's tag is cleared, as the other three views are found by id rather than by
        // tag.
        this.rootLayout.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true, and 1 is used since there are no
            // variable bits to cover.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362788, 1);
        sparseIntArray.put(2131362503, 2);
        sparseIntArray.put(2131361968, 3);
        includes = null;
        viewsWithIds = sparseIntArray;
    }
}
