/*
 * Concrete EditFieldBinding whose root is a LinearLayout. mapBindings fills a five-slot array, and
 * the private constructor casts the slots into the four view fields. It then clears the root's tag
 * and marks the binding dirty so a rebind is requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class EditFieldContainerBinding extends EditFieldBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout, not the field order: helperText at slot 3 becomes hint and
        // editFieldTitle at slot 4 becomes titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 1);
        sViewsWithIds.put(R.id.editFieldInput, 2);
        sViewsWithIds.put(R.id.helperText, 3);
        sViewsWithIds.put(R.id.editFieldTitle, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditFieldContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditFieldContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One word of dirty bits guarded by this binding's monitor. invalidateAll, executeBindings and
     * hasPendingBindings all lock before touching it.
     */
    private long mDirtyFlags = -1L;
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
        // rebind;
        requestRebind();
    }
}
