/*
 * Looks up the four child views of the map layout by id and keeps them with the RelativeLayout
 * root. inflate creates the layout, optionally attaches it, and passes the result to bind. bind
 * throws a NullPointerException naming the first id it cannot find, instead of returning a partial
 * binding. The class holds only references, with no dirty flags or rebind passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.ZoomImageView;

public final class MapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView firstButton;

  @NonNull
  public final ZoomImageView zoomImageView;

  @NonNull
  public final AppCompatImageView secondButton;

  private MapViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView firstButton, @NonNull ZoomImageView zoomImageView,
      @NonNull AppCompatImageView secondButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.zoomImageView = zoomImageView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout itself rather than the
    // parent, then adds it by hand when asked. The parent still supplies layout parameters.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing id. The
    // block returns only when all four views are found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatImageView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatImageView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new MapViewBinding((RelativeLayout) rootView, imageView, firstButton, zoomImageView,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
