/*
 * Connects the full form layout, including an embedded toolbar layout, to the fields of
 * FormScrollBinding. mapBindings fills 19 slots: slot 0 is the root RelativeLayout, slot 1 is the
 * binding of the included appbar_layout, and slots 2–18 are the views listed in viewIdMap. The
 * included appBar binding is registered as contained in this binding and is driven alongside it.
 * invalidateAll, hasPendingBindings and executeBindings each pass their work on to appBar after
 * handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class FormFragmentBinding extends FormScrollBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;
  static {
    // The size of 19 matches the slot count given to mapBindings. setIncludes(0, ...) records that
    // the view in slot 0 contains one include, tagged appbar_layout, whose binding goes into slot
    // 1.
    includes = new ViewDataBinding.IncludedLayouts(19);
    includes.setIncludes(0, 
      new String[] {"appbar_layout"},
      new int[] {1},
      new int[] {R.layout.appbar_layout});
    viewIdMap = new SparseIntArray();
    // Slot numbers start at 2 because slots 0 and 1 are taken by the root and the included
    // toolbar.
    viewIdMap.put(R.id.mainContainer, 2);
    viewIdMap.put(R.id.dateFromLayoutData, 3);
    viewIdMap.put(R.id.companyInput, 4);
    viewIdMap.put(R.id.fuelStationSpinner, 5);
    viewIdMap.put(R.id.contact_driver_layout, 6);
    viewIdMap.put(R.id.driverSpinner, 7);
    viewIdMap.put(R.id.carsLayoutData, 8);
    viewIdMap.put(R.id.carSpinner, 9);
    viewIdMap.put(R.id.dateCheckExpiryLayout, 10);
    viewIdMap.put(R.id.remindingDateInput, 11);
    viewIdMap.put(R.id.dateToLayoutData, 12);
    viewIdMap.put(R.id.fuelTypeSpinner, 13);
    viewIdMap.put(R.id.commentLayout, 14);
    viewIdMap.put(R.id.valueInput, 15);
    viewIdMap.put(R.id.priceLayout, 16);
    viewIdMap.put(R.id.priceInput, 17);
    viewIdMap.put(R.id.save_button, 18);
  }
  public FormFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 19 covers the root, the include and the 17 ids in viewIdMap. A larger slot
    // number in either table would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
  }
  private FormFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count passed here is 1, while the other bindings in this package pass 0.
    // Views follow the superclass parameter order, so slots are mixed; for example, driver
    // comes from slot 17.
    super(bindingComponent, root, 1
        , (ToolbarBinding) bindings[1]
        , (com.lanmenia.ui.EditTextGeneric) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[3]
        , (com.lanmenia.ui.EditTextGeneric) bindings[4]
        , (com.lanmenia.ui.RowFieldDateTime) bindings[14]
        , (com.lanmenia.ui.EditTextGeneric) bindings[16]
        , (com.lanmenia.ui.RowFieldDateTime) bindings[15]
        , (com.lanmenia.ui.EditTextGeneric) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.lanmenia.ui.RowFieldDateTime) bindings[9]
        , (com.lanmenia.ui.EditTextGeneric) bindings[11]
        , (com.lanmenia.ui.RowFieldDateTime) bindings[10]
        , (com.lanmenia.ui.ButtonWithBG) bindings[18]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[7]
        , (com.lanmenia.app.custom.TextViewTranslatable) bindings[12]
        , (com.lanmenia.ui.Spinner) bindings[5]
        );
    // Registering appBar as contained links the included binding to this one. It is called right
    // after the super call so appBar is set before invalidateAll uses it.
    this.setContainedBinding(this.appBar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true. Here the flag is 2, and
        // executeBindings resets it to 0.
        dirtyFlags = 2;
    }
    // Invalidating appBar here makes the included toolbar rebind along with this layout, not
    // separately.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in appBar alone is enough to report true, even when this binding's own flag
    // is 0.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The included binding's pending work runs after this binding's flag is cleared, within the
    // same pass.
    executeBindingsOn(appBar);
  }
}
