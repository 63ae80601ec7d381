/*
 * Abstract binding for a message list item that shows an attachment. It holds the item views and
 * five bindable fields. Each field is written by a subclass setter and read by that subclass's
 * executeBindings. Getters return the fields without further work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.lanmenia.app.database.message.Attachment;

public abstract class MessageItemBinding3 extends AbstractBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mText;

  @Bindable
  protected String mImageUrl;

  /**
   * May be null; MessageItemBinding3Impl treats null as false.
   */
  @Bindable
  protected Boolean mUnread;

  /**
   * MessageItemBinding3Impl reads the URL and file name from this object when it binds.
   */
  @Bindable
  protected Attachment mMessage;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses pass the views in this order, which differs from the field order: root comes first
   * and cardView fifth.
   */
  protected MessageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView icon, TextView titleView, TextView textView,
      CardView cardView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.titleView = titleView;
    this.textView = textView;
    this.cardView = cardView;
    this.timeView = timeView;
  }

  public abstract void setTime(@Nullable String time);
  public String getTime() { return mImageUrl; }

  public abstract void setUnread(@Nullable Boolean unread);
  public Boolean getUnread() { return mUnread; }

  public abstract void setImageUrl(@Nullable String imageUrl);
  public String getImageUrl() { return mText; }

  public abstract void setTitle(@Nullable String title);
  public String getTitle() { return mTitle; }

  public abstract void setMessage(@Nullable Attachment message);
  public Attachment getMessage() { return mMessage; }
}
