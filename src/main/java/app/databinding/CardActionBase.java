/*
 * Holds typed references to the views of one card layout (an action button, the card, a container
 * and two translatable text views) and offers a static inflate entry point. A subclass such as
 * CardActionBinding locates the views and passes them to the constructor, and callers then reach
 * them through these public final fields.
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

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public abstract class CardActionBase extends AbstractBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextViewTranslatable titleText;

  @NonNull
  public final TextViewTranslatable subtitleText;

  /**
   * Stores the views in the order given. The caller passes them already cast, and the first three
   * arguments go unchanged to AbstractBinding.
   */
  protected CardActionBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, RelativeLayout container,
      TextViewTranslatable titleText, TextViewTranslatable subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** Inflates the SOS card layout (fragment_sos_button), bound by CardActionBinding. */
  @NonNull
  public static CardActionBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result of inflateInternal is taken as CardActionBase, so the layout must map to
    // a binding of this type or the assignment fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, 2131558669, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
