/*
 * Binds the schedule form layout for ScheduleFormBase. mapBindings gathers eleven slots, the
 * RelativeLayout root in slot 0 and ten views found by ID, and the constructor hands them to the
 * base class in its own parameter order. With no expressions, the one dirty bit only records that
 * a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;
import com.lanmenia.ui.Spinner;
import com.lanmenia.ui.datepicker.TimeItem;

public class ScheduleFormBinding extends ScheduleFormBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363027, 1);
    sViewIds.put(2131363026, 2);
    sViewIds.put(2131363032, 3);
    sViewIds.put(2131362436, 4);
    sViewIds.put(2131363037, 5);
    sViewIds.put(2131361905, 6);
    sViewIds.put(2131362101, 7);
    sViewIds.put(2131362767, 8);
    sViewIds.put(2131362648, 9);
    sViewIds.put(2131362825, 10);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public ScheduleFormBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
  }

  private ScheduleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: the base takes slots 6, 7, 4, 9, 8, 10, 2, 1, 3 and
    // 5, in that order. Each cast must stay matched to its ID in the table above when views are
    // added or moved.
    super(bindingComponent, root, 0, (Spinner) bindings[6], (Spinner) bindings[7], (LinearLayout) bindings[4], (EditTextGeneric) bindings[9], (Spinner) bindings[8], (ButtonWithBG) bindings[10], (TimeItem) bindings[2], (LinearLayout) bindings[1], (TimeItem) bindings[3], (TextViewTranslatable) bindings[5]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so a later executeBindings sees a fully built object.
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
