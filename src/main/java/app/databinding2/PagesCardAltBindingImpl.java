package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.res3.LayoutResources;

public class PagesCardAltBindingImpl extends PagesCardBinding  {

    private static final g_2.i_2 includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Two slots: 0 is the root card, whose include entry points at slot 1. No other ids are
        // looked up, so viewIdMap is null.
        includedLayouts = new g_2.i_2(2);
        includedLayouts.a(0, new String[] {"pages_bottom_navigation_content"}, new int[] {1}, new int[] {LayoutResources.pages_bottom_navigation_content});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;

    public PagesCardAltBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private PagesCardAltBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageNavigationContentBinding) bindings[1]
            , (CardView) bindings[0]
            );
        // The include handled by D must match the ones cleared in k(), checked in r() and reset in
        // t().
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
