/*
 * Binds a time picker layout for data binding. mapBindings fills four slots, the root and three
 * id-tagged views, and the constructor casts the three views into TimePickerBindingBase fields.
 * Rebinding only clears a single dirty bit under the instance lock, since no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.Button;

public class TimePickerBinding extends TimePickerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 3 after the root in slot 0, which is why mapBindings is asked for
     * four slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362107, 1);
        sViewsWithIds.put(2131362718, 2);
        sViewsWithIds.put(2131362824, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public TimePickerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A slot that holds a view of a different type than its cast fails with ClassCastException
        // while the arguments are being evaluated.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TimePicker) bindings[2]
            , (Button) bindings[3]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
