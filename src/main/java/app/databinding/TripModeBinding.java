/*
 * Binds a RelativeLayout holding two TripModeButton views for TripModeBase, finding them by ID in
 * slots 1 and 2. With no expressions, the binding keeps only one dirty bit, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TripModeButton;

public class TripModeBinding extends TripModeBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    sIncludes = null;
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363165, 1);
    sViewIds.put(2131362757, 2);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any other use.
   */
  private long dirtyFlags = -1;

  public TripModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
  }

  private TripModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first button comes from slot 2 and the second from slot 1, so the ID registered second
    // in the table becomes firstModeButton.
    super(bindingComponent, root, 0, (TripModeButton) bindings[2], (TripModeButton) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
