/*
 * Binds a row layout for SmallButtonRowBinding. mapBindings fills seven slots, with the root in
 * slot 0 and six child views found by ID in slots 1 to 6, and the constructor reorders them into
 * the superclass's parameter order. The binding has no expressions, so rebinding only resets its
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.ui.ButtonSmall;

public class ItemRowBinding2 extends SmallButtonRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  private final RelativeLayout rootLayout3;

  private long dirtyFlags = -1;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131362124, 1);
    sViewIds.put(2131362400, 2);
    sViewIds.put(2131363038, 3);
    sViewIds.put(2131362971, 4);
    sViewIds.put(2131362939, 5);
    sViewIds.put(2131362220, 6);
  }

  public ItemRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
  }

  private ItemRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: slot 1 comes first, then slots 6, 2, 5, 4
    // and 3. Reordering these casts must keep each slot matched to the view type registered for
    // its ID.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (MaterialDivider) bindings[6], (AppCompatImageView) bindings[2], (ButtonSmall) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    this.rootLayout3 = (RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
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
