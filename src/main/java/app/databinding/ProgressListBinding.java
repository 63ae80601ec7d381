/*
 * Declares the views of a list entry with a container, icon, progress bar, inner RelativeLayout
 * and translatable title, and inflates its layout through data binding. Both inflate methods end
 * in ViewDataBinding.inflateInternal with a fixed layout ID, and the binding it returns is cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ProgressListBinding extends AbstractBinding {

  public final LinearLayout container;

  public final AppCompatImageView icon;

  public final ProgressBar progress;

  /**
   * A RelativeLayout inside the layout, held separately from the root view given to the
   * constructor.
   */
  public final RelativeLayout rootL;

  public final TextViewTranslatable title;

  /**
   * Subclasses must pass the views in this parameter order, and each one is stored once in its
   * public final field.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView icon, ProgressBar progress, RelativeLayout rootL,
      TextViewTranslatable title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.progress = progress;
    this.rootL = rootL;
    this.title = title;
  }

  /**
   * Uses a null component and calls DataBindingUtil.getDefaultComponent() first.
   */
  public static ProgressListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ProgressListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller's root and attachToRoot are passed on unchanged, and the cast fails with a
    // ClassCastException if the binding for that layout is not a ProgressListBinding.
    return (ProgressListBinding) ViewDataBinding.inflateInternal(inflater, 2131558520, root, attachToRoot, component);
  }
}
