/*
 * View binding for a place card whose root is a CardView holding title and subtitle texts, a
 * details LinearLayout, three buttons, top and bottom separators, position and status image views
 * and an icon. inflate creates the layout and passes its root to bind, and bind can also be called
 * on a view that is already inflated. bind resolves eleven children by ID in a fixed order and
 * either returns a binding holding all of them or throws, so each field of a returned binding is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.PlacePositionImageView;
import com.lanmenia.app.custom.PlaceStatusImageView;
import com.lanmenia.ui.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is held privately, and getRoot exposes it typed as CardView.
 */
public final class PlaceCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final Button openNavigationButton;

  @NonNull
  public final PlacePositionImageView positionImage;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final PlaceStatusImageView statusImage;

  @NonNull
  public final ImageView icon;

  private PlaceCardItemBinding(@NonNull CardView rootView, @NonNull TextView title,
      @NonNull LinearLayout detailsLayout, @NonNull Button actionButton,
      @NonNull TextView subtitle, @NonNull View separatorTop, @NonNull View separatorBottom,
      @NonNull Button openNavigationButton, @NonNull PlacePositionImageView positionImage,
      @NonNull Button tertiaryButton, @NonNull PlaceStatusImageView statusImage,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.detailsLayout = detailsLayout;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.openNavigationButton = openNavigationButton;
    this.positionImage = positionImage;
    this.tertiaryButton = tertiaryButton;
    this.statusImage = statusImage;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the card itself rather than the parent, which bind
    // needs to cast to CardView; attaching is done separately below.
    View root = inflater.inflate(2131558831, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent view is
    // reported; for example, a layout lacking both subtitle and icon fails naming subtitle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // This field is filled from the view whose ID is secondary_button, so a change to that ID in
      // the layout affects openNavigationButton.
      id = R.id.secondary_button;
      Button openNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (openNavigationButton == null) {
        break missingId;
      }

      id = R.id.position_image;
      PlacePositionImageView positionImage = ViewBindings.findChildViewById(rootView, id);
      if (positionImage == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.status_image;
      PlaceStatusImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new PlaceCardItemBinding((CardView) rootView, title, detailsLayout, actionButton,
          subtitle, separatorTop, separatorBottom, openNavigationButton, positionImage, tertiaryButton,
          statusImage, icon);
    }
    // The int ID is turned into its full resource name, so the exception message identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
