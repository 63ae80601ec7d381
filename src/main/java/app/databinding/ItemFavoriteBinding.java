/*
 * Abstract binding for a favorite item. It holds three row layouts and one bindable Boolean.
 * Subclasses implement setFavorite to store the value and schedule a rebind, while getFavorite
 * returns the field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemFavoriteBinding extends AbstractBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * May be null. ItemFavoriteBindingImpl unboxes null as false when choosing its label.
   */
  @Bindable
  protected Boolean mFavorite;

  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  public abstract void setFavorite(@Nullable Boolean favorite);
  public Boolean getFavorite() { return mFavorite; }
}
