package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.res3.LayoutResources;

public class PagesCardBindingImpl extends PagesCardBinding  {

    private static final g_2.i_2 includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Two slots: 0 is the root CardView, and its entry lists slot 1 as the include. viewIdMap
        // is null, so only the root and the include are bound.
        includedLayouts = new g_2.i_2(2);
        includedLayouts.a(0, new String[] {"pages_bottom_navigation_content"}, new int[] {1}, new int[] {LayoutResources.pages_bottom_navigation_content});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    public PagesCardBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private PagesCardBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageNavigationContentBinding) bindings[1]
            , (CardView) bindings[0]
            );
        // pagesNavigation must be kept in all four places together: D here, g_2.m in k(), and the
        // calls in r() and t().
        D(this.pagesNavigation);
        this.cardView.setTag(null);
        F(root);        t();
    }

    @Override
    protected void k() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        g_2.m(pagesNavigation);
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pagesNavigation.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // 2 is 1 << 1, and the local field count given to super is 1.
            dirtyFlags = 2;
        }
        pagesNavigation.t();
                z();
    }
}
