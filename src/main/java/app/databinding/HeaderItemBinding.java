/*
 * View binding for a header row. bind finds five required children of a RelativeLayout root by ID:
 * two text views, two icons and an icon container. It then wraps them with the root. The lookups
 * run in a fixed order inside a labeled block. The first miss breaks out, and its ID becomes the
 * exception message. No inflate method is declared, so callers pass a view that is already
 * inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * startIcon and endIcon come before iconContainer here, which differs from the field order.
   */
  private HeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon,
      @NonNull FrameLayout iconContainer, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.iconContainer = iconContainer;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a RelativeLayout.
      return new HeaderItemBinding((RelativeLayout) rootView, headerText, startIcon, endIcon,
          iconContainer, subtitleText);
    }
    // Only the first missing view in lookup order is reported. For example, if both end_icon and
    // subtitle_text are absent, the message names end_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
