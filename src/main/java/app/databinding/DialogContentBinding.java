/*
 * Binds a dialog layout whose root is a ConstraintLayout. inflate turns the dialog_content layout
 * into views. bind then looks up the header, button, fragment container and progress bar by id,
 * and wraps the header in its own HeaderBinding. The binding is built only when every required
 * child is found; otherwise a NullPointerException names the first id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.lanmenia.ui.ButtonWithBG;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ButtonWithBG button;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private DialogContentBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header,
      @NonNull ButtonWithBG button, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.button = button;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can supply layout params, and attaches
    // separately below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was not found.
    missingId: {
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view found above is passed to HeaderBinding.inflate to get the nested binding
      // exposed as header.
      HeaderBinding binding_header = HeaderBinding.inflate(header);

      id = R.id.button;
      ButtonWithBG button = (ButtonWithBG) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogContentBinding((ConstraintLayout) rootView, binding_header, button,
          fragmentContainer, progressBar);
    }
    // Example: if the button is absent, id still holds R.id.button and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
