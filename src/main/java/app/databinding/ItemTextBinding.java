/*
 * Abstract binding for an item with an image and a text view. It holds one bindable string, which
 * subclasses set through setText and which getText returns unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTextBinding extends AbstractBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * May be null, since setText accepts null.
   */
  @Bindable
  protected String mText;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);
  public String getText() { return mText; }
}
