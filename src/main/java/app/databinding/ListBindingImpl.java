/*
 * Concrete list binding whose only bound child is the included app bar. Construction maps six
 * slots, with the included layout in slot 3. It wraps the view in slot 2 with
 * SwitchRowBinding.bind and registers the app bar as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the app bar, so invalidating or rebinding
 * this binding also covers the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;

public class ListBindingImpl extends ListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 6 matches the slot count. The include is recorded under the root at index 0, and
    // its binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"appbar_layout"},
        new int[] {3},
        new int[] {R.layout.appbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes appBar. The content_layout view in slot 2 is wrapped by SwitchRowBinding.bind
    // as toolbar, or null if absent. The divider in slot 4 becomes contentLayout and slot 5
    // becomes recyclerView.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[3]
        , (bindings[2] != null) ? SwitchRowBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers appBar as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.appBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full rebind here also reruns the toolbar's bindings.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work exists if either this binding or the app bar still has dirty bits.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the app bar's bindings as part of this pass; this binding has no views of its own to
    // update.
    executeBindingsOn(appBar);
  }
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): null
    flag mapping end*/
}
