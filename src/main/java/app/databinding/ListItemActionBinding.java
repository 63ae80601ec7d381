/*
 * Abstract base that keeps eight view references for a list row with text, two small buttons and
 * an icon. The subclass constructor supplies each reference once, and the fields are public and
 * final. ItemRowBinding fills them, for example firstButton from btnAddUser and secondButton from
 * letterView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonSmall;

public abstract class ListItemActionBinding extends AbstractBinding {
  @NonNull
  public final LinearLayout rootRow;

  @NonNull
  public final TextView leadingText;

  @NonNull
  public final ButtonSmall firstButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ButtonSmall secondButton;

  @NonNull
  public final TextViewTranslatable captionLabel;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  /**
   * The arguments are stored in the order given. Several share a type (three TextViews and two
   * ButtonSmall), so a subclass that swaps them still compiles but binds the wrong views.
   */
  protected ListItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootRow, TextView leadingText, ButtonSmall firstButton, ImageView iconView,
      ButtonSmall secondButton, TextViewTranslatable captionLabel, TextView valueText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRow = rootRow;
    this.leadingText = leadingText;
    this.firstButton = firstButton;
    this.iconView = iconView;
    this.secondButton = secondButton;
    this.captionLabel = captionLabel;
    this.valueText = valueText;
    this.statusText = statusText;
  }
}
