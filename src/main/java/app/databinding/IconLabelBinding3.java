/*
 * Binds an icon-and-label item. setIcon and setText each store a value, mark one dirty bit and
 * request a rebind. executeBindings then copies each value whose bit, or the full-invalidation
 * bit, is set into its view through the standard data binding adapters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.BR;
import com.lanmenia.app.custom.TextViewTranslatable;

public class IconLabelBinding3 extends IconLabelBinding2  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // No ids are mapped, so mapBindings fills slots 0 to 2 from the binding tags on the root,
        // image and text views.
        viewsWithIds = null;
    }

    public IconLabelBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    private IconLabelBinding3(DataBindingComponent component, View root, Object [] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (TextViewTranslatable) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x1 marks the icon and 0x2 marks the text.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared. A setter that runs in between leaves
        // its bit for the next pass, and the view still receives the newest value.
        Drawable icon = this.icon;
        java.lang.String text = this.text;
        // Mask 0x5 means icon or full invalidation. For example, after invalidateAll the flags are
        // 0x4, so both this test and the 0x6 text test pass.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconLabel);
        super.requestRebind();
    }
}
