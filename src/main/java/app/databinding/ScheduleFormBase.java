/*
 * Declares the views of a schedule form (three spinners, a name input, two time items, two linear
 * layouts, a save button and a title) for a subclass to fill from its layout. Both static inflate
 * methods inflate without a parent, so callers must add the returned root view to a container
 * themselves.
 */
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

public abstract class ScheduleFormBase extends AbstractBinding {
  @NonNull
  public final Spinner activityField;

  @NonNull
  public final Spinner client;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final EditTextGeneric nameInput;

  @NonNull
  public final Spinner project;

  @NonNull
  public final ButtonWithBG saveButton;

  @NonNull
  public final TimeItem timeFrom;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TimeItem timeTo;

  @NonNull
  public final TextViewTranslatable titleText;

  protected ScheduleFormBase(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner activityField, Spinner client, LinearLayout timeLayout, EditTextGeneric nameInput,
      Spinner project, ButtonWithBG saveButton, TimeItem timeFrom,
      LinearLayout optionsLayout, TimeItem timeTo, TextViewTranslatable titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityField = activityField;
    this.client = client;
    this.timeLayout = timeLayout;
    this.nameInput = nameInput;
    this.project = project;
    this.saveButton = saveButton;
    this.timeFrom = timeFrom;
    this.optionsLayout = optionsLayout;
    this.timeTo = timeTo;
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
    // Parent is null and attach is false, so no parent's layout parameters are applied at inflate
    // time. The component argument is passed through as given, and the result is taken as
    // ScheduleFormBase.
    return ViewDataBinding.inflateInternal(inflater, 2131558641, null, false, component);
  }
}
