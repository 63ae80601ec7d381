/*
 * Connects a status-card layout to the two cards, avatar and four TextViews held by
 * EvvoLinTodayBinding. mapBindings fills an 8-slot array: slot 0 is the root RelativeLayout and
 * slots 1–7 come from viewIdMap. The private constructor casts the slots in the superclass's
 * parameter order. Rebinding is tracked by one flag that executeBindings clears without updating
 * any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

public class StatusCardBinding extends EvvoLinTodayBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // The constructor reads slots in the order 1, 5, 6, 7, 2, 3, 4. For example, avatar (slot 5)
    // is the second argument and valueRating (slot 2) the fifth.
    viewIdMap.put(R.id.cardHead, 1);
    viewIdMap.put(R.id.valueRating, 2);
    viewIdMap.put(R.id.valueAcc, 3);
    viewIdMap.put(R.id.valueBreak, 4);
    viewIdMap.put(R.id.avatar, 5);
    viewIdMap.put(R.id.txtDriver, 6);
    viewIdMap.put(R.id.txtCar, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The value -1 marks the binding dirty from construction, before invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;
  public StatusCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  private StatusCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 must be CardViews and slot 5 an AppCompatImageView, or these casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding happens after all fields are set, and the constructor
    // then finishes with invalidateAll.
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
        this.dirtyFlags = 0;
    }
  }
}
