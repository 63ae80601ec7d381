/*
 * Wraps a ScrollView layout that has close and info buttons, a card, two containers, two
 * radio-text rows, title and subtitle text, and three value text views. inflate() inflates the
 * layout without attaching it, adds the root to the parent when asked, and calls bind(). bind()
 * finds the required children in a fixed order, wrapping the two radio rows in nested
 * RadioTextBinding objects, and throws a NullPointerException naming the first missing ID. Only
 * when all twelve are found does it build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.databinding2.RadioTextBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmenia.app.custom.TextViewTranslatable;

public final class ScrollFormBinding implements ViewBinding {
  private final ScrollView rootView;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView infoButton;

  public final CardView card;

  public final LinearLayout container;

  public final LinearLayout secondContainer;

  /**
   * Holds a nested binding created from the child view, not the view itself, so the row's own
   * children are reached through it.
   */
  public final RadioTextBinding firstItem;

  public final RadioTextBinding secondItem;

  public final TextViewTranslatable subtitleText;

  public final TextViewTranslatable titleText;

  public final TextView valueText;

  public final TextView valueText2;

  public final TextView footerText;

  /**
   * Parameters follow the order of the lookups in bind(), which passes the nested bindings rather
   * than the raw row views.
   */
  private ScrollFormBinding(ScrollView rootView,
      AppCompatImageView closeButton, AppCompatImageView infoButton,
      CardView card, LinearLayout container, LinearLayout secondContainer,
      RadioTextBinding firstItem, RadioTextBinding secondItem,
      TextViewTranslatable subtitleText, TextViewTranslatable titleText,
      TextView valueText, TextView valueText2, TextView footerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoButton = infoButton;
    this.card = card;
    this.container = container;
    this.secondContainer = secondContainer;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.valueText2 = valueText2;
    this.footerText = footerText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which
    // bind() later casts to ScrollView.
    View root = inflater.inflate(2131558672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollFormBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing one can be reported
    int id;
    // Each break leaves this labeled block, skipping the construction, and reaches the throw with
    // id holding the last ID that was looked up.
    missingId: {
      id = 2131362048;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362402;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = 2131362410;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362420;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362485;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131362778;
      // Found as a plain View and then wrapped by RadioTextBinding.bind(). Any failure inside that
      // call comes from the nested bind itself, not from this method's missing-ID message.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      RadioTextBinding bindingFirstItem = RadioTextBinding.bind(firstItem);

      id = 2131362779;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      // Built the same way as the first row but from its own ID, so each row gets a separate
      // nested binding.
      RadioTextBinding bindingSecondItem = RadioTextBinding.bind(secondItem);

      id = 2131363085;
      TextViewTranslatable subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363095;
      TextViewTranslatable titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363097;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363112;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = 2131363113;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to ScrollView here, so a
      // root of another type fails with a ClassCastException at this point.
      return new ScrollFormBinding((ScrollView) rootView, closeButton, infoButton, card, container,
          secondContainer, bindingFirstItem, bindingSecondItem, subtitleText, titleText, valueText,
          valueText2, footerText);
    }
    // Turns the numeric ID into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
