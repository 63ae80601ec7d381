/*
 * Binds a list screen rooted in a RelativeLayout. The list and progress bar are mapped by id into
 * a three-slot array and passed to LoadingListBinding3. With no bound variables, executeBindings
 * only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class LoadingListBindingImpl extends LoadingListBinding3 {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  private final RelativeLayout rootLayout;

  /**
   * Begins with every bit set; invalidateAll replaces it with 1 at the end of construction, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoadingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The progress bar comes from slot 2 and the recycler view from slot 1, matching the
    // superclass parameter order.
    super(bindingComponent, root, 0
        ,(ProgressBar) bindings[2]
        ,(RecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
