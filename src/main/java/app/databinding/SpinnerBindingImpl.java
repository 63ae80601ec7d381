/*
 * Binds a layout whose root is itself a Spinner. With no id map, mapBindings fills only slot 0,
 * and that view goes to SpinnerBinding2 as spinner. The constructor clears its tag, marks the
 * binding dirty and requests a bind, which only clears the flags because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.ui.Spinner;

public class SpinnerBindingImpl extends SpinnerBinding2  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view besides the root needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;

    public SpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[0]
            );
        this.spinner.setTag(null);
        setRootTag(root);
        // Called last, after the fields are set, because it schedules a bind.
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
