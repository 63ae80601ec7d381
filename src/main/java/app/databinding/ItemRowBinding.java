/*
 * Connects a list-row layout to the eight views held by ListItemActionBinding. mapBindings fills a
 * 9-slot array: slot 0 is the root RelativeLayout and slots 1–8 come from viewIdMap. The private
 * constructor casts the slots in the superclass's parameter order. One dirty flag tracks pending
 * rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

public class ItemRowBinding extends ListItemActionBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // Slot numbers here do not follow the superclass parameter order. For example,
    // llButtonsContainer (slot 1) becomes iconView and button_remove (slot 2) becomes rootRow.
    viewIdMap.put(R.id.llButtonsContainer, 1);
    viewIdMap.put(R.id.button_remove, 2);
    viewIdMap.put(R.id.textView12, 3);
    viewIdMap.put(R.id.textViewGroupName, 4);
    viewIdMap.put(R.id.textViewCar, 5);
    viewIdMap.put(R.id.tv_items, 6);
    viewIdMap.put(R.id.letterView, 7);
    viewIdMap.put(R.id.btnAddUser, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The value -1 counts as dirty until the first executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;
  public ItemRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view that has that id in the layout. Slot 2 must be a
    // LinearLayout and slot 1 an ImageView, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.lanmenia.ui.ButtonSmall) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.lanmenia.ui.ButtonSmall) bindings[7]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The root is kept in its own field here, because none of the superclass parameters receives
    // slot 0.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag and then requesting a rebind makes the next executeBindings run, and
        // that run clears the flag again.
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
