/*
 * Binds a list screen with a toolbar, a search-field include, an endless recycler, a progress bar,
 * an animation view and a floating action button, mapping eight slots into the ListScreenBinding4
 * fields. Both includes sit inside the LinearLayout in slot 1: slot 2 becomes toolbar and slot 3
 * becomes emptyState, and both are registered as children. invalidateAll() sets bit 0x4 and resets
 * both children. executeBindings() then sets the toolbar title and runs both children, and
 * setLifecycleOwner() forwards the owner to each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class FormsBinding extends ListScreenBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  // Included layouts and the views mapped to binding slots
  static {
    // The includes attach to slot 1, not the root. Their layout names and layout IDs pair by index
    // with target slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
      new String[] {"appbar_layout", "appbar_search_layout"},
          new int[] {2, 3},
          new int[] {2131558492, 2131558497});
    // Maps the remaining IDs to slots 4 through 7, which the constructor casts by position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362785, 4);
    sViewsWithIds.put(2131362761, 5);
    sViewsWithIds.put(2131362261, 6);
    sViewsWithIds.put(2131362345, 7);
  }

  public FormsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two included bindings. Slot 3, a SearchFieldBinding,
    // is passed in as emptyState.
    super(bindingComponent, root, 2
        , (ToolbarBinding) bindings[2]
        , (LinearLayout) bindings[1]
        , (LottieAnimationView) bindings[6]
        , (FloatingActionButton) bindings[7]
        , (ProgressBar) bindings[5]
        , (EndlessRecyclerView) bindings[4]
        , (SearchFieldBinding) bindings[3]
        );
    // Child registration has to follow super(), because that is where toolbar and emptyState are
    // assigned.
    setContainedBinding(this.toolbar);
    this.contentLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title is written only when bit 0x4 is set. After invalidateAll(), the literal "forms_title" is
    // applied on the next pass.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbar.setTitle("forms_title");
    }
    // The toolbar runs first so that the title set just above is applied in this pass, and
    // emptyState runs after it.
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked in order, and the method returns at the first one with pending
    // work.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is replaced, not combined. Both included bindings are reset before requestRebind() is called.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }
}
