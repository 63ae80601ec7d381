/*
 * Data-binding class for an info row whose RelativeLayout root is slot 0 and whose five child
 * views, found by id, fill slots 1 to 5 and are handed to ItemInfoBinding. It binds no variables:
 * invalidateAll() sets a flag, hasPendingBindings() reports it, and executeBindings() only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public class InfoRowBinding2 extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    static {
        // Each put maps a view id to its slot in the six-entry bindings array; slot 0 is kept for
        // the root.
        viewsWithIds.put(2131362400, 1);
        viewsWithIds.put(2131363038, 2);
        viewsWithIds.put(2131362163, 3);
        viewsWithIds.put(2131362951, 4);
        viewsWithIds.put(2131362955, 5);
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

    public InfoRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private InfoRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: slot 3 becomes titleView, 1 iconView, 4
        // translatableView, 5 valueView and 2 detailView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextViewTranslatable) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings() returns true until executeBindings() clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
