/*
 * Declares the views of a settings screen: an included toolbar binding, an icon, a seek bar, a
 * title, a label, a toggle switch, a save button and a container. It also inflates its layout
 * through data binding. inflate() always passes a null parent and attachToRoot false, so the
 * caller attaches the root. The binding returned by inflateInternal is cast to this type, which
 * AutoRemovalBinding extends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public abstract class SeekBarSettingsBinding extends AbstractBinding {

  /**
   * This is an included binding rather than a view; AutoRemovalBinding registers it as a contained
   * binding and forwards passes to it.
   */
  public final ToolbarBinding appbarLayout;

  public final AppCompatImageView icon;

  public final SeekBar seekBar;

  public final TextView title;

  public final TextViewTranslatable label;

  public final SwitchCompat toggle;

  public final ButtonWithBG saveButton;

  public final LinearLayout container;

  /**
   * Subclasses must pass the views in this parameter order; AutoRemovalBinding maps slots such as
   * slot 6 to seekBar and slot 8 to saveButton.
   */
  protected SeekBarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarLayout, AppCompatImageView icon, SeekBar seekBar, TextView title,
      TextViewTranslatable label, SwitchCompat toggle, ButtonWithBG saveButton,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.icon = icon;
    this.seekBar = seekBar;
    this.title = title;
    this.label = label;
    this.toggle = toggle;
    this.saveButton = saveButton;
    this.container = container;
  }

  /**
   * Delegates with a null component after calling DataBindingUtil.getDefaultComponent().
   */
  public static SeekBarSettingsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SeekBarSettingsBinding inflate(LayoutInflater inflater, Object component) {
    // The cast fails with a ClassCastException if the binding for this fixed layout ID is not a
    // SeekBarSettingsBinding.
    return (SeekBarSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558481, null, false, component);
  }
}
