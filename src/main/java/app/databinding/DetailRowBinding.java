/*
 * Binds a detail row with six named child views and no includes or variables, so its binding
 * passes only clear the dirty flag. The constructor maps seven slots from the static ID table,
 * assigns them to the InfoRowBinding3 fields by position and calls invalidateAll(), which sets bit
 * 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailRowBinding extends InfoRowBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  // Views mapped to binding slots
  static {
    // Nothing is included; slot 0 is the RelativeLayout root and slots 1 through 6 come from the
    // ID table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361914, 1);
    sViewsWithIds.put(2131362131, 2);
    sViewsWithIds.put(2131362134, 3);
    sViewsWithIds.put(2131362436, 4);
    sViewsWithIds.put(2131362211, 5);
    sViewsWithIds.put(2131363025, 6);
  }

  public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero. Casts are by position, so swapping them would break the
    // fields: slot 4 goes to container and slot 5 to distanceText.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so a pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings() never reads bit 0x1; it only keeps hasPendingBindings() true until a
      // pass runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
