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

/**
 * Base binding for the fragment_form layout. Every view field is final and set once from the
 * subclass constructor, so a field can never point at a view that is later replaced.
 */
public abstract class FormScrollBinding extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final EditTextGeneric nameInput;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextViewTranslatable labelOne;

  @NonNull
  public final EditTextGeneric inputTwo;

  @NonNull
  public final RowFieldDateTime dateOne;

  @NonNull
  public final EditTextGeneric inputThree;

  @NonNull
  public final RowFieldDateTime dateTwo;

  @NonNull
  public final EditTextGeneric inputFour;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RowFieldDateTime dateThree;

  @NonNull
  public final EditTextGeneric inputFive;

  @NonNull
  public final RowFieldDateTime dateFour;

  @NonNull
  public final ButtonWithBG saveButton;

  @NonNull
  public final TextViewTranslatable titleLabel;

  @NonNull
  public final TextViewTranslatable subtitleLabel;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Views are stored in the order received. Many parameters share a type, so swapping two of them
   * still compiles but binds the wrong widget.
   */
  protected FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, EditTextGeneric nameInput, LinearLayout sectionOne,
      LinearLayout sectionTwo, TextViewTranslatable labelOne, EditTextGeneric inputTwo,
      RowFieldDateTime dateOne, EditTextGeneric inputThree, RowFieldDateTime dateTwo,
      EditTextGeneric inputFour, NestedScrollView scrollContainer, RowFieldDateTime dateThree,
      EditTextGeneric inputFive, RowFieldDateTime dateFour, ButtonWithBG saveButton,
      TextViewTranslatable titleLabel, TextViewTranslatable subtitleLabel, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nameInput = nameInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.labelOne = labelOne;
    this.inputTwo = inputTwo;
    this.dateOne = dateOne;
    this.inputThree = inputThree;
    this.dateTwo = dateTwo;
    this.inputFour = inputFour;
    this.scrollContainer = scrollContainer;
    this.dateThree = dateThree;
    this.inputFive = inputFive;
    this.dateFour = dateFour;
    this.saveButton = saveButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.typeSpinner = typeSpinner;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and its result discarded. Inflation then goes ahead with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. The root therefore has no parent
    // layout params until the caller adds it to a container.
    return ViewDataBinding.<FormScrollBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }
}
