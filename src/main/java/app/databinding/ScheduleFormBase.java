package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Spinner;
import com.lanmenia.ui.datepicker.TimeItem;

/**
 * View holders for the schedule form layout. Every field is non-null and is assigned once in the
 * constructor.
 */
public abstract class ScheduleFormBase extends AbstractBinding {
  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final EditTextGeneric nameInput;

  @NonNull
  public final Spinner repeatSpinner;

  @NonNull
  public final ButtonWithBG saveButton;

  @NonNull
  public final TimeItem startTime;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TimeItem endTime;

  @NonNull
  public final TextViewTranslatable titleText;

  /**
   * Subclasses must pass views in this parameter order. Three Spinners, two TimeItems and two
   * LinearLayouts share a type, so a swapped argument still compiles but binds the wrong view.
   */
  protected ScheduleFormBase(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner typeSpinner, Spinner unitSpinner, LinearLayout timeLayout, EditTextGeneric nameInput,
      Spinner repeatSpinner, ButtonWithBG saveButton, TimeItem startTime,
      LinearLayout optionsLayout, TimeItem endTime, TextViewTranslatable titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeSpinner = typeSpinner;
    this.unitSpinner = unitSpinner;
    this.timeLayout = timeLayout;
    this.nameInput = nameInput;
    this.repeatSpinner = repeatSpinner;
    this.saveButton = saveButton;
    this.startTime = startTime;
    this.optionsLayout = optionsLayout;
    this.endTime = endTime;
    this.titleText = titleText;
  }

  @NonNull
  public static ScheduleFormBase inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ScheduleFormBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, 2131558641, null, false, component);
  }
}
