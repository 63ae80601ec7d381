/*
 * Binds a progress card layout whose root is a CardView and binds no variables. mapBindings
 * collects six views. The private constructor passes slots 1–5 to ImageProgressBinding and keeps
 * slot 0 as the root. The dirty flag is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings, always under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class CardProgressBinding2 extends ImageProgressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is the root card, so the array
        // length is 6.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iconStart, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.iconEnd, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    private final androidx.cardview.widget.CardView mRootCard;

    /**
     * All bits set means pending. The constructor's invalidateAll overwrites this with 0b01.
     */
    private  long mDirtyFlags = -1L;
    public CardProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping to ImageProgressBinding's parameters: iconStart (2) becomes iconLeft, iconEnd
        // (4) iconRight, container (1) contentLayout, progressBar (5) progressBar, message (3)
        // tvButtonText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so this only resets the flag. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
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
