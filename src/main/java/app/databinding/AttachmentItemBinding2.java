/*
 * Shows one attachment's type icon, name and size, taken from an AttachmentItem set through
 * setAttachmentItem. Setting the item marks bit 1 dirty, notifies property listeners and schedules
 * a rebind. executeBindings later reads size, name and type from the item and passes them through
 * binding adapters to the views. A full invalidate marks bit 2, which triggers the same view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.chat.attachment.model.AttachmentItem;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AttachmentItemBinding2 extends AttachmentItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by view id; slots 1 to 3 are the bound views cast below, and slot 0
        // is the root.
        sViewsWithIds.put(2131362181, 4);
    }

    public AttachmentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttachmentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.typeIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means rebind everything and bit 1 marks a new attachment item; the mask 3 in
            // executeBindings tests either one.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setAttachmentItem(@Nullable com.lanmenia.app.chat.attachment.model.AttachmentItem attachmentItem) {
        // The field is written outside the lock and only the dirty bit is set under it, so
        // executeBindings reads whichever item was set last when it runs.
        this.attachmentItem = attachmentItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String size;
        String name;
        AttachmentItem.TYPE type;
        assigned: {
            unset: {
                synchronized(this) {
                    // Copying and clearing the flags in one locked step means a change arriving
                    // during binding sets fresh bits and schedules another pass instead of being
                    // lost.
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                AttachmentItem item = this.attachmentItem;
                // With bit 1 or 2 set and a non-null item, the values come from the item and
                // control jumps past the null defaults; a null item, or no relevant bits, falls
                // through to the nulls. Example: flags 2 with a null item writes null icon type,
                // name and size to the views.
                if ((dirtyFlags & 3L) != 0L) {
                    if (item == null) {
                        break unset;
                    }

                    size = item.getSize();
                    name = item.getName();
                    type = item.getType();
                    break assigned;
                }
            }

            size = null;
            name = null;
            type = null;
        }

        // Views are written only when bit 1 or 2 was set, so a pass with flags 0 leaves them
        // untouched even though the locals were set to null.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setAttachmentIcon(this.typeIcon, type);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.sizeText, size);
        }
    }
}
