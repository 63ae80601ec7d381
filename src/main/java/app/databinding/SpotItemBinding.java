/*
 * Binds a location row to a Spot object and a visibility flag. setSpot and setVisible store their
 * values, set bits 0x2 and 0x1 under the lock and request a rebind; invalidateAll sets 0x4, which
 * every check in executeBindings includes. A pass copies and clears the bits, then sets
 * subtitleView's visibility from the flag. It copies three Spot strings into the text views:
 * street to titleView, the meters string to subtitleView and name to timeView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.app.BR;
import com.lanmenia.app.chat.attachment.location.api.models.Spot;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpotItemBinding extends BaseSpotBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the image view is mapped by id; slots 1 to 3 are text views known to the layout.
        viewIdMap.put(2131362400, 4);
    }
    // views
    private final RelativeLayout container;

    public SpotItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, text views in 1 to 3 and the image in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private SpotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSpot(@Nullable com.lanmenia.app.chat.attachment.location.api.models.Spot spot) {
        this.mSpot = spot;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; setters that run after this point mark the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        com.lanmenia.app.chat.attachment.location.api.models.Spot spot = this.mSpot;
        java.lang.String spotMetersStr = null;
        int visibleCondGoneIntVisible = 0;
        java.lang.String spotName = null;
        java.lang.String spotStreet = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null visible hides the subtitle just
            // as false does.
            boolean visibleBooleanFalseVisibleGone = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleBooleanFalseVisibleGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // True gives VISIBLE and anything else gives INVISIBLE, which keeps the view's space
            // in the layout.
            visibleCondGoneIntVisible = ((visibleBooleanFalseVisibleGone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The spot is read only when its bit or the full bit is set; with a null spot the three
        // strings stay null and null is passed to each text view.
        if (((dirtyFlags & 0x6L) != 0) && (spot != null)) {
            spotMetersStr = spot.getMetersStr();
            spotName = spot.getName();
            spotStreet = spot.getStreet();
        }

        // Example: after setVisible(null) alone the copy is 0x1. 0x1 & 0x5 is nonzero, so
        // visibility becomes INVISIBLE, while 0x1 & 0x6 is zero, so the texts keep their old
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.subtitleView.setVisibility(visibleCondGoneIntVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, spotStreet);
            TextViewBindingAdapter.setText(this.subtitleView, spotMetersStr);
            TextViewBindingAdapter.setText(this.timeView, spotName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which is in both masks 0x5 and 0x6, so one pass
                // rewrites visibility and all three texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
