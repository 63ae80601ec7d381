/*
 * Binds a layout with one mapped image view under a RelativeLayout root. mapBindings fills a
 * two-slot array, with slot 0 the root and slot 1 the view whose id is R.id.icon_image, and the
 * constructor casts both into place. There are no variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class ImageViewBindingImpl extends ImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon_image, 1);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ImageViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, root in 0 plus the one mapped id in 1; the read of bindings[1]
        // below needs at least two slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Requires the root in slot 0; a null there would throw NullPointerException on this call.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings() report true until executeBindings() runs. With no includes, this flag is
            // the only state hasPendingBindings() checks.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
