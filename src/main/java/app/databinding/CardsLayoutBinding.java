/*
 * Wraps a ConstraintLayout holding a header and three card items, using view binding rather than
 * data binding, so nothing is rebound after creation. inflate creates the view tree and hands it
 * to bind, which finds each child by ID and wraps it in its own binding. The result exposes only
 * those child bindings and the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ToolbarItemBinding firstCardBinding;

  @NonNull
  public final ToolbarItemBinding secondCardBinding;

  @NonNull
  public final ToolbarItemBinding thirdCardBinding;

  private CardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull ToolbarItemBinding firstCardBinding,
      @NonNull ToolbarItemBinding secondCardBinding,
      @NonNull ToolbarItemBinding thirdCardBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.firstCardBinding = firstCardBinding;
    this.secondCardBinding = secondCardBinding;
    this.thirdCardBinding = thirdCardBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the detached tree and attaching is done by hand
    // below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view. The checks run header, first, second, third; if both the
    // second and third cards are absent, the error names the second.
    missingId: {
      id = 2131361938;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      HeaderBinding binding_headerBinding = HeaderBinding.inflate(headerBinding);

      id = 2131362007;
      View firstCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (firstCardBinding == null) {
        break missingId;
      }
      ToolbarItemBinding binding_firstCardBinding = ToolbarItemBinding.bind(firstCardBinding);

      id = 2131362009;
      View secondCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (secondCardBinding == null) {
        break missingId;
      }
      ToolbarItemBinding binding_secondCardBinding = ToolbarItemBinding.bind(secondCardBinding);

      id = 2131362014;
      View thirdCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardBinding == null) {
        break missingId;
      }
      ToolbarItemBinding binding_thirdCardBinding = ToolbarItemBinding.bind(thirdCardBinding);

      // Reached only when all four views were found. The cast assumes the root itself is a
      // ConstraintLayout.
      return new CardsLayoutBinding((ConstraintLayout) rootView, binding_headerBinding,
          binding_firstCardBinding, binding_secondCardBinding, binding_thirdCardBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
