package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base with two nested CardRowBinding3 labels. The constructor takes icon, container, first,
 * second, which differs from the field order.
 */
public abstract class TwoItemBinding extends AbstractBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardRowBinding3 firstLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardRowBinding3 secondLabel;

  protected TwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, CardRowBinding3 firstLabel,
      CardRowBinding3 secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
