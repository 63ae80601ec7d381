/*
 * Binds one attachment entry. setMessage supplies the name text and the getMime value that
 * TextBindingAdapter.loadImage receives for the right icon, and setTime supplies the date text.
 * Each setter stores its value, sets its own dirty bit and requests a rebind, and executeBindings
 * then applies only the parts whose bits are set. Bit 1 is the message and bit 2 the time; bit 4,
 * set by invalidateAll, counts as both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.database.message.Attachment;
import app.analytics.TextBindingAdapter;

public class MessageItemBinding extends MessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * There are no includes; two plain views are found by id into slots 4 and 5, and slots 0 to 3
     * are tagged views.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textLayout, 4);
        VIEW_IDS.put(R.id.image_view, 5);
    }

    private final CardView cardView;
    private long dirtyFlags = -1L;

    public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private MessageItemBinding(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        // Slots 1 to 3 are the views that executeBindings writes to; slots 4 and 5 come from
        // VIEW_IDS.
        super(e2, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.iconRight.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessage(Attachment message) {
        this.mMessage = message;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setTime(String timeText) {
        this.mTime = timeText;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs meanwhile sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Attachment message = this.mMessage;
        String timeText = this.mTime;

        // Masking with 5 picks the message bit (1) or the invalidate-all bit (4). After only
        // setTime the flags are 2, and 5 & 2 is 0, so the name and icon are left untouched.
        long messageFlags = 5L & dirtyFlags;
        String itemName = null;
        String itemImage = null;
        // If the message is null when its bit is set, both values stay null, and null is passed to
        // the image and text adapters.
        if (messageFlags != 0L && message != null) {
            itemName = message.getName();
            itemImage = message.getMime();
        }

        // Masking with 6 picks the time bit (2) or bit 4. After only setMessage the flags are 1,
        // and 6 & 1 is 0, so the date keeps its text.
        long timeFlags = 6L & dirtyFlags;
        if (messageFlags != 0L) {
            TextBindingAdapter.loadImage(this.iconRight, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }

        if (timeFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the own flags are the whole answer.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 makes the next pass rebind both the message views and the time view.
            dirtyFlags = 4L;
        }

        super.requestRebind();
    }
}
