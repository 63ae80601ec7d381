/*
 * Binds a spinner row layout: three views found by id plus the root LinearLayout are mapped into
 * four slots and passed to SpinnerFieldBinding. No expression is bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets. hasPendingBindings reports true only between
 * those two calls. The field initializer's all-ones value is overwritten by invalidateAll in the
 * constructor body, which runs after field initializers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;
import com.lanmenia.ui.Spinner;

public class SpinnerRowBinding2 extends SpinnerFieldBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_title, 1);
        sViewsWithIds.put(R.id.row_spinner, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public SpinnerRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 1, which follows the superclass parameter order
        // rather than the id registration order above. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Spinner) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
