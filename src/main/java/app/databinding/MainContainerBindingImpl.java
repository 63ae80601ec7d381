/*
 * Binds the dashboard layout: the root, fragment container and bottom navigation are mapped by id
 * into a three-slot array and passed to MainContainerBinding. No variables are bound, so the dirty
 * flag only marks that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.R;

import com.lanmenia.app.custom.BottomNavigation;

public class MainContainerBindingImpl extends MainContainerBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContainer, 1);
    sViewsWithIds.put(R.id.bottomNavigation, 2);
  }

  private long mDirtyFlags = -1L;

  public MainContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root RelativeLayout, which the superclass stores as rootLayout; slot 2 is the
    // view with id bottomNavigation, stored as navView.
    super(bindingComponent, root, 0
        ,(RelativeLayout) bindings[0]
        ,(FragmentContainerView) bindings[1]
        ,(BottomNavigation) bindings[2]
        );
    // Uses the superclass field, because this class keeps no root reference of its own.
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
