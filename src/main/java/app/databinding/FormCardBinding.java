/*
 * Declares a form card layout binding with a nested toolbar binding, a card, an edit text and a
 * submit button, plus static inflate helpers. Both helpers inflate the fixed layout with no parent
 * and attachToRoot false, so the caller must add the returned root view to a container itself. The
 * one-argument form delegates with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;

public abstract class FormCardBinding extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appbarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final Button submitButton;

  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarLayout, CardView cardView, AppCompatEditText inputField,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cardView = cardView;
    this.inputField = inputField;
    this.submitButton = submitButton;
  }

  @NonNull
  public static FormCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FormCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout params from the layout file.
    return ViewDataBinding.<FormCardBinding>inflateInternal(inflater, 2131558466, null, false, component);
  }
}
