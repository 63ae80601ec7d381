/*
 * Drives a single ImageView from a string. setLabel stores the value, marks bit 1 and schedules a
 * rebind, and executeBindings snapshots and clears the flags before updating the image. The root
 * LinearLayout is kept only so its tag can be cleared; no other view in the layout is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;


/**
 * Binds one variable, label, which is handed to the icon-from-name adapter to set the image.
 */
public class ItemImageTextBinding extends IconLabelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the invalidate-all bit; executeBindings masks with 3, so either a full
            // invalidation or a setLabel call triggers the image update.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String currentLabel = this.label;
        // Example: flags of 1 after setLabel give 1 & 3 = 1 and update the image; flags of 0 skip
        // it, so a pass with nothing dirty never calls the adapter.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setIconFromName(this.image, currentLabel);
        }

    }

    @Override
    public void setLabel(String label) {

        this.label = label;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
}
