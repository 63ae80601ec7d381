/*
 * Declares a binding base whose only named view is a translatable title, which subclasses set once
 * through the constructor.
 */
package app.databinding;

import android.view.View;


import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TitleBinding extends AbstractBinding {

  public final TextViewTranslatable title;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewTranslatable title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
