/*
 * Binds a card row whose root is a LinearLayout and binds no variables. The public constructor has
 * mapBindings gather six views from root into an array. The private constructor passes slots 1–5
 * to CardTitleBinding and keeps slot 0 as the root. mDirtyFlags is set only by invalidateAll and
 * cleared only by executeBindings, and hasPendingBindings reads it; all three use the instance
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class CardListBinding extends CardTitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot in the bindings array. Slot 0 is the root, so the length
        // passed to mapBindings (6) is one more than the highest slot here (5).
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.leadingIcon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.trailingIcon, 5);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0b01 and a later executeBindings sets it to 0.
     */
    private  long mDirtyFlags = -1L;
    public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardTitleBinding's parameter order, not slot order: card 1, leadingIcon
        // 2, trailingIcon 5, subtitle 4, title 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
