/*
 * Holds a card row's title text, RelativeLayout and divider view as final fields, which a subclass
 * fills once through the protected constructor after mapping the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardRowBinding2 extends AbstractBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  protected CardRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout rootLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
