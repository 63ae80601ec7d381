/*
 * Binds a RelativeLayout root holding two image views to TextImageBinding, and binds one text
 * variable to the end icon. setText stores the text, sets bit 1, notifies observers of
 * BR.subtitleText and requests a rebind; invalidateAll sets bit 2 instead. executeBindings takes a
 * snapshot of the flags under the lock and clears them. If either bit is set, it passes the
 * current text to TextBindingAdapter.setIconFromName for endIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;

public class ImageSubtitleAltBinding extends TextImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only slot 2 has an ID entry; slots 0 and 1 are filled by mapBindings in other ways.
        viewsWithIds.put(2131362181, 2);
    }

    public ImageSubtitleAltBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ImageSubtitleAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        // endIcon is the view executeBindings writes to; its tag is cleared here just like the
        // root's.
        this.endIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 flags a text change. It is kept separate from bit 2, which invalidateAll() sets for a full
            // rebind.
            this.dirtyFlags |= 1;
        }
        // Observers of subtitleText are notified before the rebind is requested.
        this.notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setText that arrives during
            // the rebind sets a fresh bit, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text is read outside the lock; a null text is passed to the adapter as it is.
        String text = this.text;
        // Rebind when the text changed or everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            // Example: after setText alone the flags are 1, and 1 & 3 is 1, so the icon is set
            // from the new text.
            TextBindingAdapter.setIconFromName(this.endIcon, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        // Any set bit counts as pending, including the constructor's initial -1.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here. That still passes executeBindings()'s mask of 3, so the text is rebound.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
