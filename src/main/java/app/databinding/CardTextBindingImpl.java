/*
 * Binds a card that holds one text view. mapBindings fills a two-slot array, with the CardView
 * root at slot 0 and the text view at slot 1, and the text view goes to TextOnlyBinding3. Nothing
 * is bound from data, so a rebind only resets mDirtyFlags. From construction until the first
 * executeBindings, the flags stay non-zero and hasPendingBindings returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CardTextBindingImpl extends TextOnlyBinding3  {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363038, 1);
    }


    private long mDirtyFlags = -1L;

    private final CardView cardView;

    public CardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
