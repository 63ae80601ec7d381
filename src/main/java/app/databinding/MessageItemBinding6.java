/*
 * Binds a message row. setMessage and setVisible each store their input, set one dirty bit and
 * request a rebind, and executeBindings later applies whatever changed. The message supplies the
 * status icon, the body text and the creation time, and the visibility flag shows or hides the
 * status icon and the time together. Flags are read and cleared under the instance lock, so a
 * setter that arrives during a pass marks the next pass instead of being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;


import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.database.message.Message;
import app.analytics.TextBindingAdapter;

public class MessageItemBinding6 extends BaseMessageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 are found by id. Slots 1 to 3 are the expression-bound subtitle, status
        // icon and time views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending_icon, 4);
        sViewsWithIds.put(R.id.title_icon, 5);
        sViewsWithIds.put(R.id.title_view, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public MessageItemBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the status icon. It is held only here because the base class has no field
        // for it.
        this.mboundView1 = (AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Bit 0x1 marks the visibility input. A null value is stored as given and is later unboxed
        // as false.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        Message message = mMessage;
        java.lang.String messageGetStatus = null;
        java.lang.String messageCreatedAt = null;
        java.lang.String messageText = null;
        int visibleViewVISIBLEViewGONE = 0;

        // 0x5 means visibility changed or invalidateAll's 0x4 is set. For example,
        // setVisible(false) leaves flags at 0x1, safeUnbox gives false, and both the status icon
        // and the time view become GONE. A null Boolean gives the same result.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean visibleValue = safeUnbox(visible);

            if ((dirtyFlags & 0x5L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            visibleViewVISIBLEViewGONE = visibleValue ? View.VISIBLE : View.GONE;
        }

        // 0x6 means the message changed or a full refresh is due. With a null message the three
        // strings stay null and are still written to the views below.
        if ((dirtyFlags & 0x6L) != 0 && message != null) {
            messageGetStatus = message.getStatus();
            messageCreatedAt = message.getCreatedAt();
            messageText = message.getText();
        }
        // Visibility is written only when its own bit or the full-refresh bit is set, so
        // setMessage alone (0x2 & 0x5 = 0) leaves it untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(visibleViewVISIBLEViewGONE);
            this.timeView.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.loadImage(this.mboundView1, messageGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, messageText);
            TextBindingAdapter.setTimeText(this.timeView, messageCreatedAt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, which both masks in executeBindings include, so the
            // next pass applies every value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
