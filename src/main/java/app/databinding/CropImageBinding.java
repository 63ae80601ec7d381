/*
 * View binding for a layout whose root is a RelativeLayout holding a back image, a preview image,
 * a CropImageView and a rotate image. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or call bind on a view they already have. bind looks up each child
 * by ID in field order and either builds the binding or throws, naming the first child that is
 * absent.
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

import com.canhub.cropper.CropImageView;
import com.lanmenia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final AppCompatImageView rotateImage;

  private CropImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull AppCompatImageView previewImage, @NonNull CropImageView cropView,
      @NonNull AppCompatImageView rotateImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.previewImage = previewImage;
    this.cropView = cropView;
    this.rotateImage = rotateImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs so it can cast it to RelativeLayout; attaching is then done by hand.
    View root = inflater.inflate(2131558445, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.previewImage;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.rotateImage;
      AppCompatImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new CropImageBinding((RelativeLayout) rootView, backImage, previewImage, cropView,
          rotateImage);
    }
    // getResourceName turns the ID of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
