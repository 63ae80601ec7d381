/*
 * Binds a list row that includes an avatar layout. Seven setters each store a value, set one dirty
 * bit and request a rebind. executeBindings then applies only the values whose bit, or the
 * full-invalidation bit 0x100, is set. Title, subtitle, the enabled flag and visibility go to the
 * included binding, while hint, footer and caption go to this row's own image and text views. The
 * included binding's pending bindings run last, so the values handed to it in the same pass reach
 * its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import app.analytics.TextBindingAdapter;

public class ListItemBinding extends DetailsBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(6);
        // The root, slot 0, includes the avatar layout at slot 5. With no id map, slots 1 to 4
        // come from binding tags.
        includedLayouts.setIncludes(0, new String[] { "avatar_icon" }, new int[] { 5 }, new int[] { R.layout.avatar_icon});
        viewsWithIds = null;
    }

    public ListItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private ListItemBinding(DataBindingComponent component, View root, Object [] bindings) {
        super(component, root, 1, (ContactBinding) bindings[5], (AppCompatImageView) bindings[4],(TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1]);
        setContainedBinding(includedBar);
        this.iconView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit and is part of every mask in executeBindings,
                // so a full invalidation reapplies every value.
                mDirtyFlags = 0x100L;
        }
        includedBar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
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
            // The fields are copied to locals after the flags are cleared, so each branch below
            // works from one consistent snapshot.
            boolean visibleGetVisibility = false;
            java.lang.Boolean visible = this.visible;
            java.lang.String caption = this.caption;
            java.lang.String hint = this.hint;
            int visibleIfNotNullToDrawableWithDefaultRvDrawableVisibleVisibility1 = 0;
            java.lang.String title = this.title;
            java.lang.Boolean enabled = this.enabled;
            java.lang.String subtitle = this.subtitle;
            java.lang.String footer = this.footer;
        long dirtyFlags_0 = dirtyFlags & 0x102L;
        if (dirtyFlags_0 != 0) {

                // safeUnbox turns a null flag into false, so an unset or null visibility hides the
                // bar. For example, setVisibleFlag(null) sets 0x2, the 0x102 mask matches, and the
                // bar becomes INVISIBLE while still keeping its space in the layout.
                visibleGetVisibility = ViewDataBinding.safeUnbox(visible);
            if(dirtyFlags_0 != 0) {
                // These bits only record in the local copy which branch was taken; they are never
                // written back to mDirtyFlags.
                if(visibleGetVisibility) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                visibleIfNotNullToDrawableWithDefaultRvDrawableVisibleVisibility1 = visibleGetVisibility ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.includedBar.getRoot().setVisibility(visibleIfNotNullToDrawableWithDefaultRvDrawableVisibleVisibility1);
        }
        // 0x110 is the title bit, which feeds the included row's title.
        if ((dirtyFlags & 0x110L) != 0) {
                this.includedBar.setTitle(title);
        }
        // 0x140 is the subtitle bit.
        if ((dirtyFlags & 0x140L) != 0) {
                this.includedBar.setSubtitle(subtitle);
        }
        // 0x120 is the enabled bit; the Boolean is handed to the included bar as it is, including
        // null.
        if ((dirtyFlags & 0x120L) != 0) {
                this.includedBar.setActive(enabled);
        }
        // 0x108 is the hint bit. The hint sets both the icon image and the primary text.
        if ((dirtyFlags & 0x108L) != 0) {
                TextBindingAdapter.loadImage(this.iconView, hint);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, hint);
        }
        // 0x180 is the footer bit. The footer goes to the secondary text.
        if ((dirtyFlags & 0x180L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, footer);
        }
        // 0x104 is the caption bit; the caption is passed to setIconFromName for the badge view.
        if ((dirtyFlags & 0x104L) != 0) {
                TextBindingAdapter.setIconFromName(this.badgeView, caption);
        }
        // This runs after the bar's setters above, so its title, subtitle and active state are
        // applied within this same pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
    @Override
    public void setTitle(@Nullable String title) {
        // Each setter follows the same steps: store the field, set its bit under the lock, notify
        // property listeners, then request a rebind, which runs executeBindings later rather than
        // at once.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabled = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        // Bit 0x2 selects the visibility branch in executeBindings.
        this.visible = visibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable String footer) {
        this.footer = footer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }
}
