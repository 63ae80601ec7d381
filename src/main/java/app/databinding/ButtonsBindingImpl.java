/*
 * Binds the button row layout. The constructor maps the inflated tree into a four-slot array,
 * passes the button and both labels to ButtonRowBinding2, and schedules a first bind. No
 * expressions are bound, so executeBindings only clears the dirty state. mDirtyFlags is read and
 * written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public class ButtonsBindingImpl extends ButtonRowBinding2  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids fill
     * slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363038, 1);
        sViewsWithIds.put(2131363000, 2);
        sViewsWithIds.put(2131361970, 3);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and it stays
     * there until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public ButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextViewTranslatable) bindings[2]
            , (TextViewTranslatable) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
