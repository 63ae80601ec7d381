/*
 * Declares a binding for a layout with one TextView, which a concrete subclass supplies once
 * through the constructor and callers read directly as textView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextOnlyBinding3 extends AbstractBinding {
  @NonNull
  public final TextView textView;

  protected TextOnlyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
