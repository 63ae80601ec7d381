/*
 * Declares two TripModeButton views as public final fields that a subclass supplies once through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import com.lanmenia.app.custom.TripModeButton;

import androidx.annotation.NonNull;

public abstract class TripModeBase extends AbstractBinding {
  @NonNull
  public final TripModeButton firstModeButton;

  @NonNull
  public final TripModeButton secondModeButton;

  protected TripModeBase(Object _bindingComponent, View _root, int _localFieldCount,
      TripModeButton firstModeButton, TripModeButton secondModeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstModeButton = firstModeButton;
    this.secondModeButton = secondModeButton;
  }
}
