/*
 * Binds a row with a start icon that reflects a selected flag and a title text taken from a label,
 * plus a scroll area, a container, a second icon and a divider found by id. Each setter keeps its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under a
 * lock and touches only the views whose mask matches. invalidateAll sets 0x4, which is in both
 * masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.TextBindingAdapter;

import com.google.android.material.divider.MaterialDivider;

import com.lanmenia.app.BR;

public class ScrollItemBinding extends ChipRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Four view ids map to slots 3 to 6; slots 0 to 2 are filled by mapBindings without an id
        // entry.
        viewsWithIds.put(2131362883, 3);
        viewsWithIds.put(2131362647, 4);
        viewsWithIds.put(2131361957, 5);
        viewsWithIds.put(2131361955, 6);
    }
    private final RelativeLayout mboundView0;

    public ScrollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ScrollItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (HorizontalScrollView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (MaterialDivider) bindings[3]
            , (TextView) bindings[2]
            );
        this.startIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0x6 mask, so changing selected updates the start icon
            // but not the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The change is announced under BR.iconLabel, so observers must listen for that id.
        notifyPropertyChanged(BR.iconLabel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean selected = this.selected;

        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setStateIcon(this.startIcon, selected);
        }
        // Example: setLabel alone leaves 0x1; 0x1 & 0x6 is zero and 0x1 & 0x5 is nonzero, so only
        // the title text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
