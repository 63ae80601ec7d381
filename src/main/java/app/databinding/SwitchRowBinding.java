/*
 * Binds a card row that has a switch and two labels. bind looks up each required child by id under
 * the given root and builds the binding, or fails with a message naming the first view it could
 * not find. The root must be a CardView, because bind casts it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.TextViewTranslatable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewTranslatable title;

  @NonNull
  public final TextViewTranslatable description;

  @NonNull
  public final SwitchCompat switchView;

  private SwitchRowBinding(@NonNull CardView rootView, @NonNull SwitchCompat switchView,
      @NonNull TextViewTranslatable title, @NonNull TextViewTranslatable description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so after a break it names the view that was
    // not found.
    missingId: {
      id = 2131361963;
      SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = 2131362190;
      TextViewTranslatable title = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363038;
      TextViewTranslatable description = (TextViewTranslatable) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new SwitchRowBinding((CardView) rootView, switchView, title, description);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
