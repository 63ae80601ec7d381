/*
 * Binds an attachment message item. Each setter stores its value, ORs in its own dirty bit and
 * requests a rebind, and invalidateAll sets 0x20. executeBindings copies and clears the flags
 * under the lock. It then updates only the views whose mask, made of a field bit plus 0x20, is
 * hit. unread drives two visibilities, message drives the root, icon and title text, and the three
 * strings go to their adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.database.message.Attachment;
import app.analytics.TextBindingAdapter;

public class MessageItemBinding3Impl extends MessageItemBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the card is located by ID. The views in slots 1 to 6 are kept in order, without ID
    // entries.
    sViewsWithIds.put(R.id.cardView, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView5;

  private long mDirtyFlags = -1L;

  public MessageItemBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MessageItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes root, slot 1 icon, slot 3 titleView, slot 4 textView, slot 7 cardView and
    // slot 6 timeView.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.root.setTag(null);
    this.icon.setTag(null);
    this.titleView.setTag(null);
    this.textView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is 0x20. Every mask in executeBindings includes it, so the first pass updates every
        // view.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    // The value lands in mText. executeBindings passes it to setTimeText on timeView when bit 0x2
    // is set.
    this.mText = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable Attachment message) {
    this.mMessage = message;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setUnread(@Nullable Boolean unread) {
    this.mUnread = unread;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable String time) {
    // Stored in mImageUrl. When bit 0x1 is set, executeBindings passes it to setIconFromType on
    // mboundView5.
    this.mImageUrl = time;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags under the lock means a setter that runs after this point sets a fresh
        // bit and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    java.lang.String time = mImageUrl;
    java.lang.String imageUrl = mText;
    java.lang.Boolean unread = mUnread;
    com.lanmenia.app.database.message.Attachment message = mMessage;
    java.lang.String title = mTitle;

    boolean unreadJavaLangBooleanFalse = false;
    java.lang.String messageGetUrl = null;
    java.lang.String messageGetFileName = null;
    int unreadViewVISIBLEViewGONE = 0;

    // Mask 0x24 means either unread changed or a full rebind is due.
    if ((dirtyFlags & 0x24L) != 0) {
      // read unread.booleanValue()
      unreadJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(unread);
      if((dirtyFlags & 0x24L) != 0) {
        if(unreadJavaLangBooleanFalse) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read unread.booleanValue() ? View.VISIBLE : View.GONE
      unreadViewVISIBLEViewGONE = ((unreadJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x28L) != 0) {



          // If message is null, the URL and file name stay null, and the adapters below receive
          // null.
          if (message != null) {
            // read message.getUrl()
            messageGetUrl = message.getUrl();
            // read message.getFileName()
            messageGetFileName = message.getFileName();
          }
    }
    if ((dirtyFlags & 0x24L) != 0) {

      // The icon and the time view always share one visibility.
      this.mboundView5.setVisibility(unreadViewVISIBLEViewGONE);
      this.timeView.setVisibility(unreadViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // The same file name drives both the root's visibility adapter and the title text.
      TextBindingAdapter.setVisibleIfMissing(this.root, messageGetFileName);
      TextBindingAdapter.loadImage(this.icon, messageGetUrl);
      TextViewBindingAdapter.setText(this.titleView, messageGetFileName);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      TextBindingAdapter.setIconFromType(this.mboundView5, time);
    }
    // title goes to textView; titleView instead shows the attachment's file name.
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.textView, title);
    }
    // The string passed here is the one stored by setImageUrl.
    if ((dirtyFlags & 0x22L) != 0) {

      TextBindingAdapter.setTimeText(this.timeView, imageUrl);
    }
  }
  /* flag mapping
      flag 0 (0x1L): time
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): unread
      flag 3 (0x8L): message
      flag 4 (0x10L): title
      flag 5 (0x20L): null
      flag 6 (0x40L): unread.booleanValue() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): unread.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
