/*
 * Binds the spinner row layout for SpinnerRowBase, locating the label and spinner by ID in slots 1
 * and 2, with the LinearLayout root in slot 0. There are no binding expressions, so invalidateAll
 * only sets one dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.Spinner;

public class SpinnerRowBinding extends SpinnerRowBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363038, 1);
    sViewIds.put(2131362101, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public SpinnerRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
  }

  private SpinnerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the spinner and slot 1 the label, the reverse of the ID table order, to match the
    // base constructor's parameter order.
    super(bindingComponent, root, 0, (Spinner) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
