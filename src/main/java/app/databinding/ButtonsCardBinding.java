/*
 * Binds a dialog card layout that has no bound variables or expressions. The constructor maps the
 * inflated views into a four-slot array and hands the cast views to DialogBinding. It then
 * schedules one rebind. Because there is nothing to compute, a rebind only clears the dirty bit,
 * and hasPendingBindings stays true until that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public class ButtonsCardBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings builds. Slot 0 is
     * always the root view, so these three entries fill slots 1 to 3.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363038, 1);
        VIEW_IDS.put(2131362058, 2);
        VIEW_IDS.put(2131361972, 3);
    }

    // dirty flag
    private long dirtyFlags = -1;


    public ButtonsCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must cover the highest slot used, which is 3 here; a smaller count would
        // leave the constructor's casts reading past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ButtonsCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count is 0 because nothing observable is bound. The casts fix which slot
        // feeds each DialogBinding field: slot 3 goes in as the Button and slot 2 as the CardView.
        super(bindingComponent, root, 0,
                        (Button) bindings[3],
                        (CardView) bindings[2],
                        (RelativeLayout) bindings[0],
                        (TextViewTranslatable) bindings[1]
        );
        // The root's layout tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x01 is the only bit this class uses. Any nonzero value makes hasPendingBindings
            // report true.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to apply, so clearing the flags under the lock completes the
            // rebind.
            this.dirtyFlags = 0;
        }
    }
}
