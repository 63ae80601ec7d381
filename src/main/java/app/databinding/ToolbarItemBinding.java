/*
 * Declares a toolbar item's RelativeLayout, title text and icon as final public fields. Callers
 * can wrap an existing view tree through bind instead of inflating it. bind asks the data binding
 * library for the binding of the given view with this layout's id and casts the result, so the
 * view is expected to come from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarItemBinding extends AbstractBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  protected ToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
  }

  @NonNull
  public static ToolbarItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ToolbarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarItemBinding)bind(component, view, 2131558499);
  }
}
