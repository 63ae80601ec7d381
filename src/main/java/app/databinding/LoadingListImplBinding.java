/*
 * Concrete data binding for a list layout whose root RelativeLayout contains an included
 * search-bar layout and seven views found by ID. It binds no expressions of its own, so its dirty
 * flags only record that a rebind is owed. Every rebind, pending check, invalidation and
 * lifecycle-owner change is forwarded to the included search-bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanmenia.app.R;

public class LoadingListImplBinding extends LoadingListBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots: slot 0 is the root, slot 1 the included search bar inside it, and slots
    // 2 to 8 the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0,
        new String[] {"appbar_search_layout"},
        new int[] {1},
        new int[] {2131558497});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.refresh_button, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.empty_text, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.animation, 8);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // bit 0: included search bar, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public LoadingListImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoadingListImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[2]
        , (SearchFieldBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Registers the search-bar binding as included in this one, so its updates run through this
    // binding.
    setContainedBinding(this.searchBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so both bindings observe under one lifecycle.
    this.searchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared here; the actual work lies in the included search bar, which is
      // executed right after.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.searchBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks a full rebind, and the search bar is invalidated as well so that both bindings
      // rebuild on the next pass.
      mDirtyFlags = 0x2L;
    }
    searchBar.invalidateAll();
    requestRebind();
  }
}
