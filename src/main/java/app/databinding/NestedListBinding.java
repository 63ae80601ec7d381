/*
 * Wraps a NestedScrollView layout that holds a progress bar and a RecyclerView as a view binding.
 * inflate() inflates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind(). bind() looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedListBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final RecyclerView list;

  public final ProgressBar progress;

  /**
   * Refers to the same object as rootView, because bind() uses the root view for both.
   */
  public final NestedScrollView scrollView;

  private NestedListBinding(NestedScrollView rootView, RecyclerView list,
      ProgressBar progress, NestedScrollView scrollView) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static NestedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NestedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which
    // bind() casts to NestedScrollView; attaching happens afterwards.
    View root = inflater.inflate(2131558644, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NestedListBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing one can be reported
    int id;
    // Each break leaves this labeled block and skips the return, reaching the throw with id still
    // holding the ID that was not found.
    missingId: {
      // Fails with a ClassCastException before any lookup if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = 2131362761;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131362818;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new NestedListBinding((NestedScrollView) rootView, list, progress, scrollView);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
