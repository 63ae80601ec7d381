/*
 * Abstract base that keeps a CardView supplied by the subclass constructor and a title field for
 * subclasses, and passes the local field count up to AbstractBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardBinding extends AbstractBinding {
  @NonNull
  public final CardView cardView;

  protected String title;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
