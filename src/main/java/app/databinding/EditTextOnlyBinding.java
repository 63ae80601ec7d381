/*
 * Binds a layout whose only view, the root, is the edit text; it has no bound expressions, so a
 * rebind just clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.ui.EditTextGeneric;

public class EditTextOnlyBinding extends EditTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public EditTextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root itself is the edit text in slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private EditTextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditTextGeneric) bindings[0]
            );
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so hasPendingBindings stays true until
                // the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data here, so clearing the bits under the lock is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
