/*
 * Binds a CardView root that holds one included layout. The included-layouts table tells
 * mapBindings to put the binding of pages_bottom_navigation_content, found inside slot 0, into
 * slot 1, and the constructor stores it as pagesNavigation. Pending state combines this object's
 * flag with the include's: executeBindings clears the flag and then runs the include, and
 * hasPendingBindings asks the include only once the flag is zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class PagesCardAltBindingImpl extends PagesCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are two slots, the CardView root and the included binding; no view ids are mapped,
        // so viewIdMap stays null.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] {"pages_bottom_navigation_content"}, new int[] {1}, new int[] {R.layout.pages_bottom_navigation_content});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    public PagesCardAltBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private PagesCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageNavigationContentBinding) bindings[1]
            , (CardView) bindings[0]
            );
        // The include handled by D must match the ones cleared in executeBindings(), checked in hasPendingBindings() and reset in
        // invalidateAll().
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
            // 2 is 1 << 1, the bit just past the one local field passed to the superclass;
            // hasPendingBindings only tests it against zero.
            dirtyFlags = 2;
        }
        pagesNavigation.invalidateAll();
                requestRebind();
    }
}
