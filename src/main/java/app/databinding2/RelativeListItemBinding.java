/*
 * Binds a list item whose root is a RelativeLayout and binds no variables. mapBindings collects
 * six views. Slots 1–5 go to ListItemBaseBinding and slot 0 is kept as the root. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock, setting it to
 * 0b01, clearing it, and testing it for non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class RelativeListItemBinding extends ListItemBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five id slots plus the root in slot 0 give the length of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.bottomDivider, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.field, 5);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;

    /**
     * Starts at -1L, so the binding is pending until invalidateAll sets 0b01.
     */
    private  long mDirtyFlags = -1L;
    public RelativeListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RelativeListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to ListItemBaseBinding's parameters: divider (4) becomes leftDivider, icon (3)
        // icon, content (1) contentLayout, field (5) labelView, bottomDivider (2) rightDivider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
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
