/*
 * Binds a card-style list item whose root is a CardView, mapping nine id-matched child views into
 * the fields declared by ItemCardBinding2. The static table links view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot to its field type. No
 * variables are bound, so executeBindings only clears the dirty flag, while invalidateAll sets it
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListBinding2 extends ItemCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indexes into the ten-slot bindings array; slot 0 is kept
     * for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362804, 1);
        sViewsWithIds.put(2131363042, 2);
        sViewsWithIds.put(2131361899, 3);
        sViewsWithIds.put(2131363038, 4);
        sViewsWithIds.put(2131362436, 5);
        sViewsWithIds.put(2131362211, 6);
        sViewsWithIds.put(2131363025, 7);
        sViewsWithIds.put(2131362116, 8);
        sViewsWithIds.put(2131362163, 9);
    }
    private final CardView root;
    private long mDirtyFlags = -1L;

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns ten slots, placing each id-matched
        // view at the index given by the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.root = (CardView) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the -1 field initializer with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
