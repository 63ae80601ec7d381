/*
 * View binding for the status item layout. inflate builds the view tree, and bind looks up the
 * icon child and the text child by id, then returns a binding that holds them and the root. If a
 * child is absent, the lookup stops and throws an exception that names the resource id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenia.app.R;

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIconCompleted;

  @NonNull
  public final TextView statusText;

  private ItemStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIconCompleted,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIconCompleted = statusIconCompleted;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens below, so the binding is
    // created either way; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that failed.
    missingId: {
      id = R.id.icon_view;
      ImageView statusIconCompleted = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIconCompleted == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemStatusBinding((ConstraintLayout) rootView, statusIconCompleted, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
