/*
 * Concrete CardIconBinding for a layout rooted in a LinearLayout. mapBindings fills a seven-slot
 * array using the id table, and the private constructor casts the slots into the six view fields
 * before marking the binding dirty. Binding work is limited to clearing mDirtyFlags, since no
 * variables are declared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class CardIconProgressBinding extends CardIconBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the superclass parameter order, so the constructor reads them
        // out of order. Slot 2 (R.id.cardView) becomes cardView, slot 3 (R.id.startIcon) becomes
        // ivDelete and slot 5 (R.id.endIcon) becomes ivError.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.startIcon, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.endIcon, 5);
        sViewsWithIds.put(com.lanmenia.app.R.id.topIcon, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardIconProgressBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardIconProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind. The requestRebind call inside invalidateAll defers it rather than
        // running it here.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // rebind;
        requestRebind();
    }
}
