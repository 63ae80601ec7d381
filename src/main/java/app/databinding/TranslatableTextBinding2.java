/*
 * Abstract data binding base holding a single TextViewTranslatable, which the constructor stores
 * once after the superclass receives the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TranslatableTextBinding2 extends AbstractBinding {
  @NonNull
  public final TextViewTranslatable text;

  protected TranslatableTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewTranslatable text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
