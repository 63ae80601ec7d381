/*
 * Binds a profile detail layout with three text views and an included avatar binding, pushing four
 * string properties into them. Each setter stores its value, sets one dirty bit, notifies property
 * observers and requests a rebind. executeBindings snapshots and clears the bits under the lock
 * and applies only the values whose bits are set. Bit 0x10 is the full-rebind bit from
 * invalidateAll and appears in every mask, so a full rebind applies every value and marks the
 * avatar active. Invalidation and the pending check also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding extends DetailBinding2 {

    /**
     * Seven slots in total. The avatar include sits at slot 4, slots 5 and 6 come from VIEW_IDS,
     * and the text views at slots 1 to 3 are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEW_IDS;
    private final RelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"avatar_icon"},
                new int[]{4},
                new int[]{2131558501});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362086, 5);
        VIEW_IDS.put(2131362552, 6);
    }


    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count is 0. Slots 2, 3 and 1 feed the three TextView parameters in that
        // order, and slot 4 is cast to the included binding's type.
        super(
                bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[1],
                (ContactBinding) bindings[4],
                (LinearLayout) bindings[6]
        );
        // These three views carry bound values, so their mapping tags are cleared once mapBindings
        // has used them.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setContainedBinding(this.iconLabel);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards individual setter bits, which are harmless
            // because 0x10 already selects every branch.
            dirtyFlags = 0x10L;
        }
        iconLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String value) {
        this.titleValue = value;
        synchronized (this) {
            // Each setter owns one bit: setCaption sets 0x1, setTitle 0x2, setHint 0x4 and
            // setSubtitle 0x8. The OR keeps bits from earlier setters until the next rebind clears
            // them.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        this.subtitleValue = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String value) {
        this.hintValue = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String value) {
        this.captionValue = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setter called during this
            // pass sets its bit for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.hintValue;
        String title = this.titleValue;
        String caption = this.captionValue;
        String subtitle = this.subtitleValue;

        // Example: after only setCaption the flags are 0x1. Since 0x1 & 0x11 is nonzero and 0x1 &
        // 0x14 is zero, this branch runs and the caption branch below does not.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, hint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, hint);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }

        // These values are forwarded into the included binding, and executeBindingsOn at the end
        // then flushes it.
        if ((dirtyFlags & 0x12L) != 0) {
            this.iconLabel.setSubtitle(title);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.iconLabel.setCaption(subtitle);
        }

        // the avatar's status card is always shown here
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full rebind reaches this line, so setActive runs once per invalidateAll
            // rather than after every setter.
            this.iconLabel.setActive(Boolean.TRUE);
        }

        executeBindingsOn(this.iconLabel);
    }
}
