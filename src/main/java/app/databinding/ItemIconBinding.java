/*
 * Abstract binding for a row with a label between two icons. It keeps the three views and a
 * bindable label string, and it declares no setter or getter for that string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

public abstract class ItemIconBinding extends AbstractBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * ItemIconBindingImpl reads this field when it binds; it may be null.
   */
  @Bindable
  protected String mLabel;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }
}
