/*
 * Binds six variables of a list item onto an image icon, two text lines, a second icon, a small
 * image and a badge text. Setters and executeBindings() share dirtyFlags as a bitmask guarded by
 * the object lock. The visibility of the small image and the badge is driven together by one
 * Boolean. Several views receive their value through TextBindingAdapter helpers rather than a
 * direct setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


/**
 * Item binding with six variables, each setter raising one dirty bit. executeBindings() redraws only the views
 * tied to the bits that were set.
 */
public class ImageTextItemBinding extends ListItemAbstractBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private final AppCompatImageView iconView;
    private long dirtyFlags;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // 8 slots: 0 is the root, 1 to 6 are tagged views, and 7 is the view found through
        // viewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, includes, viewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppCompatImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.iconImage.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.iconView = (AppCompatImageView) bindings[5];
        this.iconView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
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
            // 64 is the invalidate-all bit, one above the six variable bits 1 to 32, so every mask
            // in executeBindings() matches it.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // The value goes into labelText, not a field named after the setter.
        this.labelText = title;
        synchronized (this) {
            // Bit 2 marks labelText, which executeBindings() sends to the badge view under mask 66.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.statusText = description;
        synchronized (this) {
            // Bit 4 marks statusText, and mask 68 (4 plus 64) sends it to arrowIcon.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.titleText = amount;
        synchronized (this) {
            // Bit 8 marks titleText, which mask 72 sends both to iconImage and as text to
            // titleView.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.expandedFlag = selected;
        synchronized (this) {
            // Bit 16 marks expandedFlag, and mask 80 turns it into the visibility of iconView and
            // badgeView.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.hintText = value;
        synchronized (this) {
            // Bit 1 marks hintText, and mask 65 passes it to iconView.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.subtitleText = hint;
        synchronized (this) {
            // Bit 32 marks subtitleText, and mask 96 sets it on subtitleView.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i;
        String str = this.hintText;
        String str2 = this.labelText;
        String str3 = this.statusText;
        String str4 = this.titleText;
        Boolean bool = this.expandedFlag;
        String str5 = this.subtitleText;
        // Each mask is the variable's dirty bit combined with the invalidate-all bit (64)
        if ((80 & dirtyFlags2) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag hides both views.
            boolean expanded = ViewDataBinding.safeUnbox(bool);
            if ((80 & dirtyFlags2) != 0) {
                dirtyFlags2 |= expanded ? 256 : 128;
            }
            // Example: setSelected(true) leaves 16 in the snapshot, 80 & 16 matches, and i is 0
            // (View.VISIBLE). With false, i is 8 (View.GONE), which removes the views from the
            // layout.
            if (expanded) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            // This 0 is never applied, since setVisibility below runs under the same mask 80.
            i = 0;
        }
        if ((72 & dirtyFlags2) != 0) {
            // Both the icon and the title text come from the same titleText value.
            TextBindingAdapter.setIconFromName(this.iconImage, str4);
            TextViewBindingAdapter.setText(this.titleView, str4);
        }
        if ((96 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str5);
        }
        if ((68 & dirtyFlags2) != 0) {
            TextBindingAdapter.setIconFromType(this.arrowIcon, str3);
        }
        if ((80 & dirtyFlags2) != 0) {
            // One value drives both views, so iconView and the badge always share visibility.
            this.iconView.setVisibility(i);
            this.badgeView.setVisibility(i);
        }
        if ((65 & dirtyFlags2) != 0) {
            TextBindingAdapter.setIconFromCode(this.iconView, str);
        }
        if ((66 & dirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.badgeView, str2);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Only slot 7 is found by id; slots 1 to 6 are found by their binding tags.
        sparseIntArray.put(2131362504, 7);
        includes = null;
        viewsWithIds = sparseIntArray;
    }
}
