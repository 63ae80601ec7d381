/*
 * Binds one String label to a TextView inside a RelativeLayout root. setLabel stores the value and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings writes the label to the TextView
 * whenever either bit is set, then clears all flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


public class SimpleTextBinding2 extends LabelBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, both views are located through their layout tags, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout container;

    private final TextView textView;

    private long mDirtyFlags = -1;

    public SimpleTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (RelativeLayout) bindings[0];
        container.setTag(null);
        this.textView = (TextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setLabel arriving during the write
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local, so the value written is the one captured after the flags were
        // taken.
        String label = this.label;

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the text is set;
        // after only setLabel they are 0x1, which also passes.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // The OR keeps any full-invalidation bit that is already pending.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.labelText);
        // The field is written before the flag and the rebind request, so the next executeBindings
        // sees the new value.
        super.requestRebind();
    }

}
