/*
 * Binds a layout whose root is a LinearLayout and hands ten child views, each found by view id, to
 * the superclass as typed fields. No data variables are bound, so a rebind only clears the dirty
 * flag and keeps the pending-binding state correct.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding extends DialogButtonsBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 1 to 10 go to
        // the superclass and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363060, 1);
        sViewsWithIds.put(2131362148, 2);
        sViewsWithIds.put(2131361902, 3);
        sViewsWithIds.put(2131361903, 4);
        sViewsWithIds.put(2131361969, 5);
        sViewsWithIds.put(2131361971, 6);
        sViewsWithIds.put(2131361974, 7);
        sViewsWithIds.put(2131361973, 8);
        sViewsWithIds.put(2131362713, 9);
        sViewsWithIds.put(2131361975, 10);
    }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 11 covers the root in slot 0 plus the highest id slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[8], (LinearLayout) bindings[7], (TextViewTranslatable) bindings[10], (LinearLayout) bindings[2], (TextViewTranslatable) bindings[9], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets the root's tag to null before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this class uses; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
