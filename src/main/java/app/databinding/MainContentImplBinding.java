/*
 * Concrete data binding for the main list layout: a root RelativeLayout holding a LinearLayout
 * that includes a toolbar and a search-field layout, plus ten views found by ID. It binds no
 * expressions itself, so its dirty flags only mark that a rebind is owed. executeBindings,
 * hasPendingBindings and invalidateAll each forward to both included bindings, toolbar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class MainContentImplBinding extends MainContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: 0 is the root, 1 is the LinearLayout that contains both includes, 2 and 3
    // are the toolbar and search-field bindings, and 4 to 13 are the views in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        1,
        new String[] {"appbar_layout", "appbar_search_layout"},
        new int[] {2, 3},
        new int[] {2131558492, 2131558497});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_button, 4);
    sViewsWithIds.put(R.id.search_bar, 5);
    sViewsWithIds.put(R.id.search_button, 6);
    sViewsWithIds.put(R.id.filter_button, 7);
    sViewsWithIds.put(R.id.back_button, 8);
    sViewsWithIds.put(R.id.filter_layout, 9);
    sViewsWithIds.put(R.id.search_field_translation, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.subtitle_text, 12);
    sViewsWithIds.put(R.id.search_item_list, 13);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // bits 0-1: included bindings, bit 2: full rebind requested
  private long mDirtyFlags = -1L;

  public MainContentImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MainContentImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices come from the two tables in the static block, so changing either table
    // means changing these casts.
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[11]
        , (ToolbarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (SearchFieldBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
    // Each included binding is registered as contained in this one, so its rebinds are driven
    // through this binding.
    setContainedBinding(this.appBar);
    // Clearing these tags removes the markers that mapBindings used to find the include container
    // and the root.
    this.contentLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.searchLayout);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.appBar);
    ViewDataBinding.executeBindingsOn(this.searchLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for this one.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    if (searchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the full-rebind bit, and both included bindings are invalidated as well.
      mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    searchLayout.invalidateAll();
    requestRebind();
  }
}
