/*
 * Declares a card with a translatable title view, plus a text field that subclasses set through
 * the abstract setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TextCardBase extends AbstractBinding {
  @NonNull
  public final TextViewTranslatable titleText;

  @NonNull
  public final CardView cardView;

  protected String text;

  protected TextCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewTranslatable titleText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
  }

  public abstract void setText(@Nullable String text);
}
