/*
 * Declares a labelled spinner row's two views, which a subclass passes in once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.lanmenia.ui.Spinner;

import androidx.annotation.NonNull;

public abstract class SpinnerRowBase extends AbstractBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView label;

  protected SpinnerRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.label = label;
  }
}
