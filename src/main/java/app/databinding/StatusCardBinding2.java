/*
 * Binds a status card layout with an icon and two cards, mapped as four tagged slots with no id
 * map. The subtitle, active and caption setters store a value, set a dirty bit, notify observers
 * and request a rebind. executeBindings snapshots and clears the bits, then passes the subtitle to
 * loadImage with the icon, uses the active flag for the status card's visibility and passes the
 * caption to setCardColor with the details card. Bit 0x10, set by invalidateAll, is in every mask,
 * so a full rebind applies all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.analytics.TextBindingAdapter;

import com.lanmenia.app.BR;


public class StatusCardBinding2 extends ContactBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, mapBindings finds each of slots 1 to 3 by its binding tag.
     */
    private static final SparseIntArray VIEW_IDS = null;
    private final RelativeLayout rootLayout;
    private final CardView statusCard;
    private final CardView detailsCard;
    // dirty flag
    private long dirtyFlags = -1;

    public StatusCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private StatusCardBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (AppCompatImageView) bindings[1]
        );
        // Clears each view's mapping tag after mapBindings has used it.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusCard = (CardView) bindings[2];
        this.statusCard.setTag(null);
        this.detailsCard = (CardView) bindings[3];
        this.detailsCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String value) {
        this.titleText = value;
    }

    @Override
    public void setSubtitle(@Nullable String value) {
        this.descriptionText = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActive(@Nullable Boolean value) {
        this.activeFlag = value;
        synchronized (this) {
            // Setter bits are: setSubtitle 0x2, setCaption 0x4 and setActive 0x8. executeBindings
            // pairs each with 0x10.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String value) {
        this.subtitleText = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String description = this.descriptionText;
        String subtitleText = this.subtitleText;
        Boolean active = this.activeFlag;

        // status card is shown only when active
        int activeVal = 0;
        // Mask 0x18 covers setActive's bit and the full-rebind bit. safeUnbox turns a null Boolean
        // into false, so a null value hides the card. For example, after only setActive(true) the
        // flags are 0x8, giving VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean activeUnboxed = ViewDataBinding.safeUnbox(active);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= activeUnboxed ? 0x40L : 0x20L;
            }
            activeVal = activeUnboxed ? View.VISIBLE : View.GONE;
        }

        // Runs after setSubtitle or a full rebind, handing the stored description to the adapter
        // together with the icon view.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.loadImage(this.icon, description);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Uses the same mask as the computation above, so activeVal is always computed before
            // it is applied here.
            this.statusCard.setVisibility(activeVal);
        }

        // 0x14 pairs setCaption's bit with the full-rebind bit, so the card adapter runs only when
        // the caption changed or everything is being rebound.
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setCardColor(this.detailsCard, subtitleText);
        }

    }
}
