/*
 * Abstract base for the fragment_form layout. It stores an included ToolbarBinding and 17 view
 * references, each assigned once in constructor-parameter order. Field names do not match layout
 * ids; FormFragmentBinding, for example, fills driver from priceInput and vehicle from
 * fuelStationSpinner. The static inflate methods call inflateInternal with no parent, so the
 * caller attaches the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.RowFieldDateTime;
import com.lanmenia.ui.Spinner;

public abstract class FormScrollBinding extends AbstractBinding {
  /**
   * This is a binding of the included toolbar layout rather than a view, so a subclass must keep
   * it invalidated and executed together with this binding.
   */
  @NonNull
  public final ToolbarBinding appBar;

  /**
   * In FormFragmentBinding this is the view with id priceInput (slot 17).
   */
  @NonNull
  public final EditTextGeneric driver;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextViewTranslatable labelOne;

  @NonNull
  public final EditTextGeneric startOdometer;

  /**
   * FormFragmentBinding fills the four date-time fields from commentLayout, valueInput, carSpinner
   * and dateCheckExpiryLayout.
   */
  @NonNull
  public final RowFieldDateTime startDate;

  @NonNull
  public final EditTextGeneric endOdometer;

  @NonNull
  public final RowFieldDateTime startTime;

  @NonNull
  public final EditTextGeneric fuel;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RowFieldDateTime endDate;

  @NonNull
  public final EditTextGeneric comment;

  @NonNull
  public final RowFieldDateTime endTime;

  /**
   * FormFragmentBinding fills this from save_button (slot 18).
   */
  @NonNull
  public final ButtonWithBG bottomView;

  @NonNull
  public final TextViewTranslatable titleLabel;

  @NonNull
  public final TextViewTranslatable subtitleLabel;

  @NonNull
  public final Spinner vehicle;

  /**
   * The long parameter list must stay in the same order as the subclass's argument list. Swapping
   * two arguments of the same type compiles but binds the wrong views.
   */
  protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, EditTextGeneric driver, LinearLayout sectionOne,
      LinearLayout sectionTwo, TextViewTranslatable labelOne, EditTextGeneric startOdometer,
      RowFieldDateTime startDate, EditTextGeneric endOdometer, RowFieldDateTime startTime,
      EditTextGeneric fuel, NestedScrollView scrollContainer, RowFieldDateTime endDate,
      EditTextGeneric comment, RowFieldDateTime endTime, ButtonWithBG bottomView,
      TextViewTranslatable titleLabel, TextViewTranslatable subtitleLabel, Spinner vehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.driver = driver;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.labelOne = labelOne;
    this.startOdometer = startOdometer;
    this.startDate = startDate;
    this.endOdometer = endOdometer;
    this.startTime = startTime;
    this.fuel = fuel;
    this.scrollContainer = scrollContainer;
    this.endDate = endDate;
    this.comment = comment;
    this.endTime = endTime;
    this.bottomView = bottomView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.vehicle = vehicle;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so it gets no parent-derived layout params until the
    // caller adds it.
    return ViewDataBinding.<FormScrollBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }
}
