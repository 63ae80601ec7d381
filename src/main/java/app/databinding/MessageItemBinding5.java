/*
 * Binds a message list item built from a location record. The record's coordinates go as text to
 * loadStaticMap for one image view, its name goes to the title, the body string is loaded as an
 * image, the subtitle is shown as a date, and a Boolean shows or hides two views. The body,
 * subtitle, flagged and message setters each store a value, set a dirty bit and schedule a rebind.
 * executeBindings clears the bits under the lock and updates only the views whose mask matches.
 * Bit 0x2 is body, 0x4 subtitle, 0x10 flagged, 0x20 message, and 0x40 is the invalidate-all bit
 * that every mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import app.analytics.TextBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmenia.app.BR;


public class MessageItemBinding5 extends MessageSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only slots 5 and 6 are found by id; slots 1 to 4 are found by binding tags, which the
        // constructor then clears.
        viewIds.put(2131362421, 5);
        viewIds.put(2131361991, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatImageView avatarView;

    private long dirtyFlags = -1;
    public MessageItemBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private MessageItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (CardView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is held by this class as avatarView and receives both the body image and the
        // flagged visibility.
        this.avatarView = (AppCompatImageView) bindings[3];
        this.avatarView.setTag(null);
        this.timeView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the bit that every mask in executeBindings includes, so the next pass
            // updates all bound views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Marks only the subtitle bit, so a pass after this call alone redraws the date in
            // timeView and nothing else.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.lanmenia.app.database.message.Gps Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Marks the message bit, so the name and coordinates are reread on the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setRead(@Nullable java.lang.Boolean Read) {
        this.mRead = Read;
    }
    @Override
    public void setFlagged(@Nullable java.lang.Boolean Flagged) {
        this.mFlagged = Flagged;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable String Body) {
        this.mBody = Body;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and zeroing the field under the lock lets a setter that runs mid-pass
        // set its bit again and get another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean flaggedJavaLangBooleanFalse = false;
        int flaggedAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String messageNameJavaLangString = null;
        java.lang.Boolean flagged = this.mFlagged;
        java.lang.String bodyJavaLangString = this.mBody;
        java.lang.String messageLatToString = null;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.Float messageLat = null;
        com.lanmenia.app.database.message.Gps message = this.mMessage;
        java.lang.String messageLngToString = null;
        java.lang.Float messageLng = null;

        // safeUnbox maps a null flagged to false.
        if ((dirtyFlags & 0x50L) != 0) {
                flaggedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(flagged);
        }
        // True gives VISIBLE and false or null gives GONE, and the same value is applied to both
        // avatarView and timeView.
        if ((dirtyFlags & 0x50L) != 0) {
            if (flaggedJavaLangBooleanFalse) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // read flagged ? View.VISIBLE : View.GONE
            flaggedAndroidViewViewVISIBLEViewGONE = ((flaggedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if ((dirtyFlags & 0x60L) != 0) {


                // With a null message the name and both coordinates stay null, and the map loader
                // and the title still receive those null values.
                if (message != null) {
                    // read message.lng
                    messageLng = message.getLng();
                    // read message.name
                    messageNameJavaLangString = message.getName();
                    // read message.lat
                    messageLat = message.getLat();
                }


                // Each coordinate is turned into text on its own, so a lat of 52.5f becomes "52.5"
                // while a null lng stays null.
                if (messageLng != null) {
                    // read message.lng.toString()
                    messageLngToString = messageLng.toString();
                }
                if (messageLat != null) {
                    // read message.lat.toString()
                    messageLatToString = messageLat.toString();
                }
        }
        // For example, after setMessage alone the bits are 0x20. Then 0x20 & 0x60 runs this block,
        // while 0x20 & 0x50, 0x42 and 0x44 are all 0, so the other views are left untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            TextBindingAdapter.loadStaticMap(this.avatar, messageLatToString, messageLngToString);
            TextViewBindingAdapter.setText(this.titleView, messageNameJavaLangString);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.avatarView.setVisibility(flaggedAndroidViewViewVISIBLEViewGONE);
            this.timeView.setVisibility(flaggedAndroidViewViewVISIBLEViewGONE);
        }
        // A new body reloads the image into avatarView, because 0x2 & 0x42 is non-zero.
        if ((dirtyFlags & 0x42L) != 0) {
            TextBindingAdapter.loadImage(this.avatarView, bodyJavaLangString);
        }
        // The subtitle string is formatted into timeView through setDateText when bit 0x4 or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.setDateText(this.timeView, subtitle);
        }
    }
}
