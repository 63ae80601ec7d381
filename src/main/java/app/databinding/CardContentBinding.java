/*
 * Abstract data binding base holding a CardView, the binding of an included text-card layout and a
 * bindable text property; the constructor stores both views once as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

public abstract class CardContentBinding extends AbstractBinding {
  @Bindable
  protected String text;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextCardBinding content;

  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextCardBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.content = content;
  }
}
