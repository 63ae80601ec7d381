/*
 * Binds the card layout for CardActionBase by looking up its five views in one pass and handing
 * them to the base constructor. It has no binding expressions, so the dirty flag only tracks
 * whether a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public class CardActionBinding extends CardActionBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  static {
    // Maps view IDs to slots in the bindings array. Slot 0 is left for the root, so these entries
    // fill slots 1 to 4.
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363038, 1);
    sViewIds.put(2131362058, 2);
    sViewIds.put(2131362013, 3);
    sViewIds.put(2131363091, 4);
  }

  private long dirtyFlags = -1;

  public CardActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }

  private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes the container field. Slots 1 to 4 follow the ID table above,
    // reordered to the base constructor's parameter order.
    super(bindingComponent, root, 0, (Button) bindings[3], (CardView) bindings[2], (RelativeLayout) bindings[0], (TextViewTranslatable) bindings[1], (TextViewTranslatable) bindings[4]);
    this.container.setTag(null);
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
