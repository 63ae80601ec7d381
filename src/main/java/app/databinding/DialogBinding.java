/*
 * Declares a dialog layout binding with a root RelativeLayout, a card, a message label and an
 * action button, plus static inflate helpers. Both helpers end in ViewDataBinding.inflateInternal,
 * which inflates the fixed layout resource and returns the binding for it. The three-argument form
 * delegates with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class DialogBinding extends AbstractBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextViewTranslatable messageText;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, RelativeLayout rootLayout,
      TextViewTranslatable messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only supplies the layout params for the inflated view.
    return ViewDataBinding.<DialogBinding>inflateInternal(inflater, 2131558659, root, attachToRoot, component);
  }

}
