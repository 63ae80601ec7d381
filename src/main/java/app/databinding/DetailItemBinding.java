/*
 * Binds a settings-style row in which secondaryText picks the image for the icon view and
 * primaryText fills actionText. Each setter stores its value in the fields inherited from
 * SettingsItemBinding, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under a lock and updates only the views whose mask matches. Bit 0x4, set by
 * invalidateAll, matches both masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;

public class DetailItemBinding extends SettingsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps four view ids to binding slots 3 to 6 in the array that mapBindings returns.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362124, 3);
        viewsWithIds.put(2131362408, 4);
        viewsWithIds.put(2131362410, 5);
        viewsWithIds.put(2131362400, 6);
    }
    private final AppCompatImageView icon;

    public DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes actionLayout and slot 2 becomes actionText; slot 1 is kept
        // here as icon.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.actionLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so a full refresh updates both the icon
                // and the text.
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
    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondaryText);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondaryText = this.mSecondaryText;
        java.lang.String primaryText = this.mPrimaryText;

        // Example: setSecondaryText alone leaves 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero,
        // so only the image reloads.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.loadImage(this.icon, secondaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, primaryText);
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
