package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.res3.ResourceIds;

public class ImageViewBindingImpl extends ImageViewBinding {

    private static final g_2.i_2 includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Two slots: the RelativeLayout root at 0 and icon_image at 1, which the constructor casts
        // to AppCompatImageView.
        viewIdMap.put(ResourceIds.icon_image, 1);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ImageViewBindingImpl(e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ImageViewBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        F(root);
        t();
    }

    @Override
    protected void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // A nonzero value makes r() report true until k() runs. With no includes, this flag is
            // the only state r() checks.
            dirtyFlags = 1L;
        }
        z();
    }
}
