/*
 * Holds the three views of a button row, a Button and two TextViewTranslatable labels, as public
 * final fields that a concrete subclass sets once through the constructor and callers then read
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public abstract class ButtonRowBinding2 extends AbstractBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextViewTranslatable primaryText;

  @NonNull
  public final TextViewTranslatable secondaryText;

  protected ButtonRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextViewTranslatable primaryText,
      TextViewTranslatable secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
