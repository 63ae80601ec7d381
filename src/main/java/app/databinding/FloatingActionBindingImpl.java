/*
 * Binds a floating-action layout that has no bindable values. The constructor maps the view tree
 * into eight slots using sViewsWithIds, passes slots 1 to 7 to the superclass, and clears the
 * root's tag. invalidateAll sets one dirty bit and requests a rebind. executeBindings only clears
 * that bit, because no view here takes a bound value. hasPendingBindings stays true from an
 * invalidation until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class FloatingActionBindingImpl extends FloatingActionBinding {
  /**
   * There are no included layouts, so mapBindings relies only on the ID table below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view ID maps to its slot in the bindings array, numbered 1 to 7; slot 0 is left for the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.convertCell, 1);
    sViewsWithIds.put(R.id.convertCellButton, 2);
    sViewsWithIds.put(R.id.deleteCell, 3);
    sViewsWithIds.put(R.id.deleteCellButton, 4);
    sViewsWithIds.put(R.id.deleteValue, 5);
    sViewsWithIds.put(R.id.floatingActionButton, 6);
    sViewsWithIds.put(R.id.floatingActionDelete, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set and is narrowed to 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FloatingActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 to 7, the highest slot used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FloatingActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 3 comes second and
    // slot 2 third.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marking the binding dirty makes the first rebind run executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written under the lock on this, so this write and the clear in executeBindings
    // cannot interleave.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
