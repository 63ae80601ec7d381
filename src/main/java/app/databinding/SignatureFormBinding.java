/*
 * Abstract data binding base for a signature form layout. It holds title and hint texts, a name
 * input, a divider, a guideline, the SignatureView drawing area and LinearLayouts for the form,
 * header and buttons. It has no bindable properties and no inflate method, only final view
 * references that the protected constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;
import com.lanmenia.ui.EditTextGeneric;

public abstract class SignatureFormBinding extends AbstractBinding {
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextViewTranslatable titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final EditTextGeneric nameInput;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextViewTranslatable hintText;

  @NonNull
  public final LinearLayout buttonsLayout;

  protected SignatureFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formLayout, TextViewTranslatable titleText, LinearLayout headerLayout,
      EditTextGeneric nameInput, MaterialDivider divider, Guideline guideline,
      SignatureView signature, TextViewTranslatable hintText, LinearLayout buttonsLayout) {
    // The superclass receives the binding component, root and local field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.nameInput = nameInput;
    this.divider = divider;
    this.guideline = guideline;
    this.signature = signature;
    this.hintText = hintText;
    this.buttonsLayout = buttonsLayout;
  }
}
