/*
 * Holds a layout's Spinner as a final field, which a subclass sets once through the protected
 * constructor after mapping the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanmenia.ui.Spinner;

public abstract class SpinnerBinding2 extends AbstractBinding {
  @NonNull
  public final Spinner spinner;

  protected SpinnerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }
}
