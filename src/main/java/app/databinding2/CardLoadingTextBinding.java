/*
 * Binds a loading card whose root CardView is also the inherited cardView, and copies the
 * inherited text value into titleView. The constructor maps three views, clears the tags on the
 * title and the card, then calls invalidateAll, which sets dirty bit 0b10 and requests a rebind.
 * executeBindings takes mDirtyFlags and zeroes it under the lock, then sets the title text when
 * either low bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lanmenia.app.R;

public class CardLoadingTextBinding extends CardLoadingBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the progress bar is found by id. Slot 0 (the root card) and slot 1 (the title) are
        // absent here, so mapBindings fills them from their tags, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.loadingProgress, 2);
    }

    private  long mDirtyFlags = -1L;
    public CardLoadingTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardLoadingTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. An invalidateAll that runs after the
        // lock is released sets the flags again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = text;
        // Example: after invalidateAll, 0b10 & 0x3 = 0b10, which is non-zero, so the title
        // receives textValue. A zero mask skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textValue);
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
            // This bit falls inside the 0x3 mask that executeBindings tests, so a full
            // invalidation always rewrites the title.
            mDirtyFlags = 0b10;
        }
        requestRebind();
    }

}
