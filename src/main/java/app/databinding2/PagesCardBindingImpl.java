/*
 * Builds a PagesCardBinding around a CardView root with one nested include. mapBindings fills two
 * slots: the card at 0 and, as the included-layouts table directs, the
 * pages_bottom_navigation_content binding at 1. The card's flag and the include's state move
 * together: invalidateAll sets both, executeBindings clears the flag and then executes the
 * include, and hasPendingBindings reports true while either still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class PagesCardBindingImpl extends PagesCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 names the slot whose view contains the include; {1} is the slot its binding
        // lands in, which the constructor reads back as bindings[1].
        includedLayouts.setIncludes(0, new String[] {"pages_bottom_navigation_content"}, new int[] {1}, new int[] {R.layout.pages_bottom_navigation_content});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    public PagesCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private PagesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single contained binding registered below and the
        // value 2, which is 1 << 1, that invalidateAll writes.
        super(bindingComponent, root, 1
            , (PageNavigationContentBinding) bindings[1]
            , (CardView) bindings[0]
            );
        // pagesNavigation must be kept in all four places together: D here, ViewDataBinding.m in executeBindings(), and the
        // calls in hasPendingBindings() and invalidateAll().
        setContainedBinding(this.pagesNavigation);
        this.cardView.setTag(null);
        setRootTag(root);        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pagesNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pagesNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        pagesNavigation.invalidateAll();
                requestRebind();
    }
}
