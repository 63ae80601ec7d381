/*
 * Binds a detail row whose root is a RelativeLayout and binds no variables. mapBindings collects
 * seven views by id. Slots 1–6 go to DetailRowBaseBinding and slot 0 is kept as the root. The long
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class RelativeDetailBinding extends DetailRowBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1–6 plus the root in slot 0 make the array length of 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.bottomDivider, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.label, 6);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;

    /**
     * Every bit set counts as pending. The constructor's invalidateAll replaces it with 0b01.
     */
    private  long mDirtyFlags = -1L;
    public RelativeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RelativeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to DetailRowBaseBinding's parameters: divider (4) becomes divider, label (6)
        // titleView, icon (3) iconView, content (1) contentLayout, value (5) valueView,
        // bottomDivider (2) dividerBottom.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so the pass only resets the flag.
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
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
