/*
 * Binds a layout that is just a LinearLayout, with no child bindings or variables, so its passes
 * only clear the dirty flag. Construction maps one slot, clears that view's tag, stores the
 * binding on the root and calls invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends EmptyLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    // Both tables are null because nothing is included and no view needs an ID, so mapBindings
    // fills only slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LinearContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LinearContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so a pass only resets the flags to zero.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit before requestRebind() is called.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
