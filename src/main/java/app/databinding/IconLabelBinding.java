/*
 * Abstract data binding base for a layout with one ImageView and a bindable label string. setLabel
 * is left to the concrete binding, and the static inflate methods create that binding from a fixed
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends AbstractBinding {
  @Bindable
  protected String label;

  @NonNull
  public final ImageView image;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return IconLabelBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the binding for the layout, and the cast throws ClassCastException
    // unless that binding extends IconLabelBinding.
    return (IconLabelBinding)ViewDataBinding.inflateInternal(inflater, 2131558700, root, attachToRoot, bindingComponent);
  }
}
