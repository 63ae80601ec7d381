/*
 * Declares the views of a list screen (add button, nested scroll view, progress bar and recycler
 * view) as public final fields, which a subclass fills after locating them in its layout. It has
 * no inflate method of its own and no binding state beyond AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBase extends AbstractBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ListScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, NestedScrollView scrollView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
