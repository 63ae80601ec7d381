/*
 * Binds a card layout that has no bound variables: it finds the chart and the other views once and
 * exposes them through the superclass fields. The dirty-flag methods exist only to take part in
 * the binding lifecycle, because executeBindings has nothing to push and just clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.utils.RallyLineGraphChart;

public class ChartCardBinding extends RallyGraphBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids that mapBindings looks up, and values are slots in the returned array.
     * Slots 1 to 5 are found this way, so only the root card in slot 0 has its tag cleared.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final CardView rootCard;

    static {
        VIEWS_WITH_IDS.put(2131363038, 1);
        VIEWS_WITH_IDS.put(2131362211, 2);
        VIEWS_WITH_IDS.put(2131363025, 3);
        VIEWS_WITH_IDS.put(2131362076, 4);
        VIEWS_WITH_IDS.put(2131362261, 5);
    }

    public ChartCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChartCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RallyLineGraphChart) bindings[4], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[3], (TextViewTranslatable) bindings[1]);
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        this.rootCard = cardView;
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flag is all this method does; without it, hasPendingBindings would report
        // true forever after the first invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
