/*
 * Declares a layout binding that holds an edit icon, a linear container and two included rows.
 * Each row is exposed as a nested CardRowBinding3, so callers reach its views through sourcePanel
 * and tripInfo. Subclasses set all four fields once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class TwoItemBinding extends AbstractBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardRowBinding3 sourcePanel;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final CardRowBinding3 tripInfo;

  protected TwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editButton, LinearLayout container, CardRowBinding3 sourcePanel,
      CardRowBinding3 tripInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.container = container;
    this.sourcePanel = sourcePanel;
    this.tripInfo = tripInfo;
  }
}
