/*
 * Abstract data binding base for a screen layout holding an included toolbar binding, a save
 * button, a Lottie loading animation, a ListView, an empty-state message and header and footer
 * text views. The constructor passes each view in once, and the static inflate methods create the
 * concrete binding from a fixed layout resource without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public abstract class ListFooterBinding extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ButtonWithBG saveButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextViewTranslatable emptyMessage;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView header;

  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, ButtonWithBG saveButton, LottieAnimationView loadingAnimation,
      ListView listView, TextViewTranslatable emptyMessage, TextView footer, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.loadingAnimation = loadingAnimation;
    this.listView = listView;
    this.emptyMessage = emptyMessage;
    this.footer = footer;
    this.header = header;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null binding component.
    return ListFooterBinding.inflate(inflater, null);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a view tree itself; the cast fails unless the layout's binding extends ListFooterBinding.
    return (ListFooterBinding)ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, bindingComponent);
  }
}
