/*
 * Builds the menu list binding from the inflated tree, with the toolbar layout included as a child
 * binding in slot 1 and the list in slot 2. The child is registered as contained, so its rebind
 * requests go through this binding. A bind pass sets the toolbar title key when bit 0x2 is dirty,
 * then executes the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuListBindingImpl extends MenuListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
    new String[] {"appbar_layout"},
    new int[] {1},
    new int[] {com.lanmenia.app.R.layout.appbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanmenia.app.R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // requests
  private long mDirtyFlags = -1L;

  public MenuListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.ToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings checks. The toolbar is invalidated as well, so
        // hasPendingBindings stays true until both are bound.
        mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock. A request made during the pass sets
        // fresh bits and causes another pass instead of being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.appBar.setTitle("settings_menu_navigation");
    }
    executeBindingsOn(appBar);
  }

}
