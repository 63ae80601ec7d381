/*
 * Binds a RelativeLayout root with two image views through TextImageBinding, and drives the end
 * icon from one text variable. setText saves the text, marks bit 1, notifies BR.subtitleText
 * observers and asks for a rebind. invalidateAll marks bit 2. executeBindings copies and clears
 * the flags under the lock. When bit 1 or bit 2 was set, it calls
 * TextBindingAdapter.setIconFromName with endIcon and the saved text.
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

public class ImageSubtitleBinding extends TextImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 2 is the only view located by ID; the array has three slots in all.
        viewsWithIds.put(2131362181, 2);
    }

    public ImageSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private ImageSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        // endIcon receives the icon in executeBindings; its tag is cleared, as the root's is
        // below.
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
            // Bit 1 means the text changed. Bit 2, set by invalidateAll(), means everything is stale.
            this.dirtyFlags |= 1;
        }
        // subtitleText observers hear about the change first, then a rebind is requested.
        this.notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot under the lock keeps a concurrent setText from being wiped out:
            // its bit lands after the reset and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The snapshot of the text is taken once, so the adapter sees a single value even if
        // setText runs meanwhile.
        String text = this.text;
        // Rebind when the text changed or everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            // Example: a fresh instance has flags 2 after invalidateAll, and 2 & 3 is 2, so the
            // first pass sets the icon even if setText was never called.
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
        // Pending means any nonzero flag value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. executeBindings() tests mask 3, which is bits 1 and 2, so this still rebinds the
            // text.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
