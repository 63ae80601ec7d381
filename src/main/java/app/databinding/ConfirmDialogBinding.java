/*
 * Abstract base holding the nine view references of the fragment_saml_code layout, each assigned
 * once by the subclass constructor and read through public final fields. Both static inflate
 * methods finish in ViewDataBinding.inflateInternal with no parent and attachToRoot false. The
 * data-binding mapper chooses the concrete subclass for the layout, and the caller must attach the
 * returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.EditTextGeneric;

public abstract class ConfirmDialogBinding extends AbstractBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final EditTextGeneric messageInput;

  @NonNull
  public final TextViewTranslatable headerLabel;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextViewTranslatable detailLabel;

  @NonNull
  public final TextViewTranslatable hintLabel;

  @NonNull
  public final TextViewTranslatable footerLabel;

  /**
   * Arguments are stored exactly as passed. Subclasses decide which layout view fills each role,
   * and ActionPanelBinding, for example, passes btn_delete as positiveButton.
   */
  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, CardView dialogCard, EditTextGeneric messageInput,
      TextViewTranslatable headerLabel, TextView counterText, TextViewTranslatable detailLabel,
      TextViewTranslatable hintLabel, TextViewTranslatable footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.dialogCard = dialogCard;
    this.messageInput = messageInput;
    this.headerLabel = headerLabel;
    this.counterText = counterText;
    this.detailLabel = detailLabel;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing a null component hands the choice of DataBindingComponent to inflateInternal.
    return inflate(inflater, null);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent-derived layout params, and it stays detached
    // until the caller adds it to a container.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_saml_code, null, false, component);
  }
}
