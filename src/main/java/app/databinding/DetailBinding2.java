/*
 * Declares a detail layout binding that exposes three text views, an icon, a linear container and
 * a nested ContactBinding for an included sub-layout, so callers reach the inner row's views
 * through iconLabel. Subclasses implement the four string setters, and the protected fields give
 * them a place to keep each value. The constructor takes the views in a different order from the
 * field declarations, so arguments must follow the parameter list, not the field list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class DetailBinding2 extends AbstractBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ContactBinding iconLabel;

  @NonNull
  public final TextView captionView;

  protected String captionValue;

  @NonNull
  public final TextView titleView;

  protected String titleValue;

  @NonNull
  public final TextView subtitleView;

  protected String subtitleValue;

  protected String hintValue;

  @NonNull
  public final LinearLayout layoutContainer;

  protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, AppCompatImageView iconView, TextView captionView,
      ContactBinding iconLabel, LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.captionView = captionView;
    this.iconLabel = iconLabel;
    this.layoutContainer = layoutContainer;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setHint(@Nullable String hint);
}
