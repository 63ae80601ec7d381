/*
 * Binds a settings menu row from an icon drawable, a show-icon flag and a title, with the same
 * dirty-bit scheme as the settings item. Setters OR in a bit and request a rebind, and
 * executeBindings takes the bits under the lock and writes only the views they select. The title
 * is written to a text view held privately in slot 3. titleText, in slot 2, is exposed but never
 * written by this binding.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the settings menu row: the icon, shown only when asked for, the title and, below it, the
 * line the screen sets itself through titleText.
 */
public class SettingsMenuItemBinding2 extends SettingsMenuItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362400, 1);
        // Only slots 1 and 2 come from ids. Slot 3, the view the title goes to, has no entry here,
        // but the array of 4 still holds it.
        sViewsWithIds.put(2131362788, 2);
    }

    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    @Nullable
    private Drawable mIcon;
    /**
     * Defaults to false, so the icon is GONE after the first full pass until setShowIcon(true) is
     * called.
     */
    private boolean mShowIcon;
    @Nullable
    private String mTitle;
    // dirty bits: 0x1 icon, 0x2 showIcon, 0x4 title, 0x8 everything
    private long mDirtyFlags = -1L;

    public SettingsMenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This private view receives mTitle; its tag is cleared like the root's.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowIcon(boolean showIcon) {
        this.mShowIcon = showIcon;
        synchronized (this) {
            // ORed in so that it adds to bits set by other setters before the pass runs.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x8 is part of all three masks below, so each view is rewritten on the
            // next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when the icon bit 0x1 or the full bit is set. For example, after only setShowIcon
        // the flags are 0x2, so this step is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, mIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With flags 0x2 this mask gives 2, so visibility follows mShowIcon: true shows the
            // icon, and false removes it from the layout.
            iconView.setVisibility(mShowIcon ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title goes to the slot-3 view, not titleText; a null title is passed on to the
            // adapter as it is.
            TextViewBindingAdapter.setText(mboundView3, mTitle);
        }
    }
}
