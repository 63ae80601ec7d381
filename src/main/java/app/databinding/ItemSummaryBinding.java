/*
 * Binds a summary card whose chevron icon and container background follow one variable, the route
 * type set through setHandler. mapBindings fills an 11-slot array with no included layouts, and
 * the constructor passes the slots to SummaryBaseBinding with no observed local fields. setHandler
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings then passes the value to
 * two TextBindingAdapter methods whenever bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;

public class ItemSummaryBinding extends SummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362058, 3);
        viewIdMap.put(2131362806, 4);
        viewIdMap.put(2131362470, 5);
        viewIdMap.put(2131362586, 6);
        viewIdMap.put(2131362083, 7);
        viewIdMap.put(2131362648, 8);
        viewIdMap.put(2131362219, 9);
        viewIdMap.put(2131362712, 10);
    }
    private long mDirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includeBindings, viewIdMap));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.chevron.setTag(null);
        this.container.setTag(null);
        this.topRow.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the handler bit 0x1, so a fresh binding applies the adapters
            // even before setHandler is called, using whatever handler the base field holds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(app.model.Route.RouteType Handler) {
        this.handler = Handler;
        synchronized (this) {
            // The OR keeps any full invalidation that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the handler property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Route.RouteType handler = this.handler;
        // 0x3 covers both bits: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so
        // both adapters run; after setHandler alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setModeIcon(this.chevron, handler);
            TextBindingAdapter.setModeBackground(this.container, handler);
        }
    }
}
