/*
 * Maps the filter form layout into the fields declared by FilterFormBinding. The layout has a
 * RelativeLayout root holding inputs, a radio selector, a choice group inside a horizontal scroll,
 * and a list. It binds no expressions, so the binding only keeps references: the constructor fills
 * twelve slots from the view tree, forwards eleven to the superclass and keeps the root itself.
 * The dirty flag records rebind requests, and executeBindings clears it without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class FilterFormBinding2 extends FilterFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_name_input, 1);
    sViewsWithIds.put(R.id.car_number_input, 2);
    sViewsWithIds.put(R.id.car_type_label, 3);
    sViewsWithIds.put(R.id.car_type_scroll, 4);
    sViewsWithIds.put(R.id.car_type_container, 5);
    sViewsWithIds.put(R.id.defect_selector, 6);
    sViewsWithIds.put(R.id.defect_on, 7);
    sViewsWithIds.put(R.id.defect_off, 8);
    sViewsWithIds.put(R.id.driver_label, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.location_input, 11);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // requests
  private long mDirtyFlags = -1L;

  public FilterFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FilterFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order: slot 11 comes first,
    // then slots 6, 8 and 7. Changing an index in the id table means changing the matching cast
    // here too.
    super(bindingComponent, root, 0
        , (com.lanmenia.ui.EditTextGeneric) bindings[11]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.lanmenia.ui.Spinner) bindings[2]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[1]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[3]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[9]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings matched to find the root; setRootTag then ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
