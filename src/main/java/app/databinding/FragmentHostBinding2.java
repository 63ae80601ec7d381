/*
 * Binds a layout whose RelativeLayout root holds a FragmentContainerView, found through a two-slot
 * bindings array and passed up to FragmentHostBinding. With no expressions, its single dirty bit
 * only marks that invalidateAll requested a rebind, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding2 extends FragmentHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    // The container takes slot 1. Slot 0 is the root, kept privately in rootLayout below.
    sViewIds.put(2131362596, 1);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public FragmentHostBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
  }

  private FragmentHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag the layout placed on the root for mapBindings; setRootTag then stores this
    // binding on the root instead.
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
