/*
 * Binds a paged list screen. mapBindings fills seven slots, with the ConstraintLayout root at 0
 * and six id-mapped views at 1 to 6. The constructor passes those views to PagesBinding in the
 * order its parameters expect, not in slot order. No data is bound, so the dirty flags only record
 * whether a first bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

public class ListPagesAltBindingImpl extends PagesBinding  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings searches the inflated tree for each listed id and stores the matching view
        // at the mapped slot.
        sViewsWithIds.put(2131363038, 1);
        sViewsWithIds.put(2131362817, 2);
        sViewsWithIds.put(2131362594, 3);
        sViewsWithIds.put(2131362283, 4);
        sViewsWithIds.put(2131361929, 5);
        sViewsWithIds.put(2131363092, 6);
    }


    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ListPagesAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListPagesAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (Group) bindings[4]
            , (PagesBottomNavigation) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextViewTranslatable) bindings[1]
            , (TextViewTranslatable) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate bit and asks for a rebind. hasPendingBindings then
                // returns true until executeBindings runs.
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
