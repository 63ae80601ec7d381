/*
 * Abstract binding for a message detail card. It holds the included ContactBinding header, an
 * image, a card and two text views, plus seven bindable fields. Subclasses set those fields
 * through the abstract setters. Each getter returns a field directly without computing anything.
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

import com.lanmenia.app.database.message.Gps;

public abstract class MessageDetailBinding extends AbstractBinding {
  /**
   * An included binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ContactBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView bodyView;

  @Bindable
  protected String mText;

  @Bindable
  protected Gps mMessage;

  @Bindable
  protected String mImageUrl;

  /**
   * May be null; any code that tests it must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mFlagA;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mFlagB;

  @Bindable
  protected Boolean mFlagC;

  /**
   * The argument order differs from the field order: root comes second and image third.
   */
  protected MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactBinding header, RelativeLayout root, ImageView image, CardView card, TextView titleView,
      TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.root = root;
    this.image = image;
    this.card = card;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setText(@Nullable String text);
  public String getText() { return mImageUrl; }

  public abstract void setFlagA(@Nullable Boolean flagA);
  public Boolean getFlagA() { return mFlagA; }

  /**
   * Gps is the type of the message object bound to this card.
   */
  public abstract void setMessage(@Nullable Gps message);
  public Gps getMessage() { return mMessage; }

  public abstract void setImageUrl(@Nullable String imageUrl);
  public String getImageUrl() { return mText; }

  public abstract void setTitle(@Nullable String title);
  public String getTitle() { return mTitle; }

  public abstract void setFlagB(@Nullable Boolean flagB);
  public Boolean getFlagB() { return mFlagB; }

  public abstract void setFlagC(@Nullable Boolean flagC);
  public Boolean getFlagC() { return mFlagC; }
}
