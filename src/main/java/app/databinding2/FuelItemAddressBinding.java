/*
 * Binds an address or card row by finding its four views through named resource ids and exposing
 * them as public fields. It keeps no dirty state. invalidateAll still schedules a rebind, but
 * executeBindings does nothing and hasPendingBindings reports false, so nothing is ever shown as
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

/**
 * An address or payment-card row: an icon, a title, a subtitle and the selected mark. The adapters
 * set every view themselves.
 */
public class FuelItemAddressBinding extends AbstractBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.selectedIcon, 4);
    }

    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatImageView selectedIcon;

    public FuelItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0 and the four ids in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FuelItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (AppCompatImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.subtitleView = (TextView) bindings[3];
        this.selectedIcon = (AppCompatImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose tag was just cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass even though executeBindings is empty; no flag is set, so nothing is
        // pending afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there is no flag to hold pending work.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
