/*
 * Binds a message detail layout in which three text views and an included avatar layout show
 * fields of a message and its sender, while three Boolean variables switch view visibility. Each
 * setter stores its value, sets its own dirty bit and schedules a rebind. executeBindings takes
 * and clears the bits under the lock, then updates only the views whose mask matches. Bit 0x2 is
 * message, 0x4 read, 0x8 starred, 0x10 flagged, and 0x20 is the invalidate-all bit that every mask
 * includes; the included binding is contained, so its pending state and invalidation are folded
 * into this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


public class MessageDetailBinding3 extends MessageSummaryBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The avatar layout is included under the root at slot 4. viewIds is null because the
        // other views are found by their binding tags alone.
        includes.setIncludes(0, new String[]{"avatar_icon"}, new int[]{4}, new int[]{2131558501});
        viewIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public MessageDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private MessageDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot; slots 1 to 3 hold text views and
        // slot 4 holds the included binding.
        super(bindingComponent, root, 1
            , (ContactBinding) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.senderText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Contained registration makes rebind requests from the included binding go through this
        // binding, which runs them at the end of executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bit that every mask in executeBindings includes, so the next pass updates
            // every view; the included binding is invalidated as well.
            dirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.lanmenia.app.database.message.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Marks the message bit, so the next pass rereads all message and sender fields.
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property changed; the views themselves change
        // only in executeBindings.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setRead(@Nullable java.lang.Boolean Read) {
        this.mRead = Read;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.read);
        super.requestRebind();
    }
    @Override
    public void setFlagged(@Nullable java.lang.Boolean Flagged) {
        this.mFlagged = Flagged;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flagged);
        super.requestRebind();
    }
    @Override
    public void setStarred(@Nullable java.lang.Boolean Starred) {
        this.mStarred = Starred;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and zeroing the field under the lock means a setter that runs during
        // this pass sets its bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String messageGetCreatedAt = null;
        int starredAndroidViewViewINVISIBLEViewVISIBLE = 0;
        // Each variable is read once into a local, so a setter on another thread cannot change it
        // halfway through the pass.
        com.lanmenia.app.database.message.Message message = this.mMessage;
        java.lang.String messageSenderTitle = null;
        java.lang.String messageSenderAvatarColor = null;
        java.lang.String messageSenderAvatarIcon = null;
        com.lanmenia.app.database.message.Sender messageSender = null;
        java.lang.String messageText = null;
        int readAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean starred = this.mStarred;
        int flaggedAndroidViewViewGONEViewGONE = 0;
        java.lang.Boolean messageSenderIsOnline = null;
        java.lang.Boolean flagged = this.mFlagged;
        java.lang.Boolean read = this.mRead;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null message leaves every derived string and the online flag null, and the
                // views are then set to those null values rather than skipped.
                if (message != null) {
                    // read message.text
                    messageText = message.getText();
                    // read message.sender
                    messageSender = message.getSender();
                    // read message.createdAt
                    messageGetCreatedAt = message.getCreatedAt();
                }


                // The sender is reached only through a non-null message; a null sender leaves its
                // four values null.
                if (messageSender != null) {
                    // read message.sender.isOnline
                    messageSenderIsOnline = messageSender.isOnline();
                    // read message.sender.avatarIcon
                    messageSenderAvatarIcon = messageSender.getAvatarIcon();
                    // read message.sender.avatarColor
                    messageSenderAvatarColor = messageSender.getAvatarColor();
                    // read message.sender.title
                    messageSenderTitle = messageSender.getTitle();
                }
        }
        // safeUnbox turns a null read into false. False gives INVISIBLE, which hides the included
        // root but keeps its space; true gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read read ? View.VISIBLE : View.INVISIBLE
                starredAndroidViewViewINVISIBLEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(read)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // starred uses GONE instead, so a null or false value removes bodyText from the layout.
        if ((dirtyFlags & 0x28L) != 0) {

                // read starred ? View.VISIBLE : View.GONE
                readAndroidViewViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(starred)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // flagged drives dateText the same way: true gives VISIBLE, and null or false gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read flagged ? View.VISIBLE : View.GONE
                flaggedAndroidViewViewGONEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(flagged)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.getRoot().setVisibility(starredAndroidViewViewINVISIBLEViewVISIBLE);
        }
        // Sender avatarIcon, avatarColor and isOnline go to the included binding's subtitle, title
        // and active state; the sender title goes to dateText, the message text to senderText, and
        // createdAt to bodyText through setDateText. For example, after setRead(true) alone the
        // bits are 0x4, and 0x4 & 0x22 is 0, so this block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            this.toolbar.setSubtitle(messageSenderAvatarIcon);
            this.toolbar.setTitle(messageSenderAvatarColor);
            this.toolbar.setActive(messageSenderIsOnline);
            TextViewBindingAdapter.setText(this.dateText, messageSenderTitle);
            TextViewBindingAdapter.setText(this.senderText, messageText);
            TextBindingAdapter.setDateText(this.bodyText, messageGetCreatedAt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dateText.setVisibility(flaggedAndroidViewViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.bodyText.setVisibility(readAndroidViewViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work now, after its title, subtitle and active
        // values have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
