/*
 * Binds a form-row layout whose root is a ConstraintLayout and binds no variables. mapBindings
 * collects seven views by id. The private constructor passes slots 1–6 to RowFieldBaseBinding and
 * keeps slot 0 as the root. invalidateAll, executeBindings and hasPendingBindings share the long
 * mDirtyFlags under the instance lock: set to 0b01, reset to 0, tested for non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class ConstraintRowFieldBinding extends RowFieldBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1–6 with slot 0 as the root, so mapBindings is given 7.
        sViewsWithIds.put(R.id.bottomDivider, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.fieldLabel, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.field, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * -1L marks the binding pending until the constructor's invalidateAll sets 0b01.
     */
    private  long mDirtyFlags = -1L;
    public ConstraintRowFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConstraintRowFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to RowFieldBaseBinding's parameters: divider (5) becomes topDivider, icon (4)
        // iconView, fieldLabel (3) labelView, content (2) contentLayout, field (6) fieldView,
        // bottomDivider (1) bottomDivider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanmenia.ui.RowFieldSimple) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapBindings has read it, leaving the root with a null tag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true, so the bit chosen only matters as
            // "not zero".
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
