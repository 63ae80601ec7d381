/*
 * Connects the panel layout's views to the fields declared in ConfirmDialogBinding. The public
 * constructor has mapBindings walk the inflated tree into a 10-slot array, where slot 0 is the
 * root and viewIdMap places each id-tagged view in its slot. The private constructor then casts
 * those slots into the superclass fields. Rebinding state is one dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

public class ActionPanelBinding extends ConfirmDialogBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Each slot number must stay below the array size of 10 passed to mapBindings, because slot 0
    // is reserved for the root ConstraintLayout.
    viewIdMap.put(R.id.tv_caption, 1);
    viewIdMap.put(R.id.tv_name, 2);
    viewIdMap.put(R.id.tv_address, 3);
    viewIdMap.put(R.id.tv_distance, 4);
    viewIdMap.put(R.id.tv_number, 5);
    viewIdMap.put(R.id.tv_radius, 6);
    viewIdMap.put(R.id.btn_edit, 7);
    viewIdMap.put(R.id.checkNotifications, 8);
    viewIdMap.put(R.id.btn_delete, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * It starts at -1, so hasPendingBindings already returns true before the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;
  public ActionPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }
  private ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, positiveButton
    // takes slot 9 (btn_delete), negativeButton takes slot 7 (btn_edit) and dialogCard takes slot
    // 8 (checkNotifications).
    super(bindingComponent, root, 0
        , (com.lanmenia.ui.Button) bindings[9]
        , (com.lanmenia.ui.Button) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.lanmenia.ui.EditTextGeneric) bindings[5]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[6]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[2]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can later be found from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of dirtyFlags are synchronized on this binding, because invalidateAll,
    // hasPendingBindings and executeBindings may run on different threads.
    synchronized(this) {
        dirtyFlags = 1;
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
