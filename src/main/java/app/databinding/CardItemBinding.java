/*
 * Connects a card layout to the two TextViews held by CardItemBaseBinding. mapBindings fills a
 * 3-slot array in which slot 0 is the root CardView and slots 1 and 2 come from viewIdMap.
 * Rebinding is tracked by one dirty flag that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends CardItemBaseBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The keys are layout view ids written as plain integers. Their slots, 1 and 2, feed the two
    // TextView constructor arguments in that order.
    viewIdMap.put(2131362174, 1);
    viewIdMap.put(2131363030, 2);
  }

  @NonNull
  private final CardView cardView;

  /**
   * The value -1 marks the binding dirty from construction until the first executeBindings.
   */
  private long dirtyFlags = -1;
  public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private CardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is always the layout's root view, so it must be a CardView for this cast to succeed.
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
        // Clearing the flag is the entire rebind, because no view values are set here.
        this.dirtyFlags = 0;
    }
  }
}
