/*
 * Binds an icon drawable and a label string onto an image view and a translatable text view held
 * by the base class. Each setter stores its value, ORs one bit into dirtyFlags under the object
 * lock and requests a rebind. executeBindings() later snapshots and clears the flags and pushes
 * only the values whose bits, or the full-invalidate bit, are set. The constructor maps the views
 * before invalidateAll(), since the first pass writes into them.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrawableTextBinding extends IconLabelBaseBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public DrawableTextBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings walks rootView and returns an array of 3 views: index 0 is the root, 1 the
        // icon and 2 the label. With null includes and ids, only tagged views are found.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewsWithIds));
    }

    private DrawableTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppCompatImageView) bindings[1], (TextViewTranslatable) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view, now that the lookup is
        // done.
        this.iconView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 loses no pending change, since 4 alone makes both masks in executeBindings() match.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 1 marks the icon. executeBindings() tests it with mask 5, which is 1 plus the
            // full-invalidate bit 4.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 2 marks the label, and mask 6 (2 plus 4) in executeBindings() picks it up.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.iconLabel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String str = this.label;
        // Example: after setIcon alone the snapshot is 1, so 5 & 1 matches and the drawable is
        // set, while 6 & 1 is 0 and the label is left alone.
        if ((5 & dirtyFlags2) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
