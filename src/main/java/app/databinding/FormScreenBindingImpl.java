/*
 * Concrete binding for the form screen layout. It maps ten view slots, with the included toolbar
 * at slot 1, passes the cast views to FormScreenBinding and registers the toolbar as a contained
 * binding. No expressions are bound here, so a rebind clears the full-rebind bit and runs only the
 * toolbar's pending bindings. Invalidation and the pending check both extend to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.EditTextGeneric;

@SuppressWarnings("unused")
public class FormScreenBindingImpl extends FormScreenBinding {

    /**
     * Sized for ten slots to match the count given to mapBindings. Slot 0 declares the single
     * toolbar include, which lands at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEW_IDS;
    private final RelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"appbar_layout"}, // toolbar
                new int[]{1},
                new int[]{2131558492});
        // Slots 2 to 9 come from these id mappings. The constructor's cast order decides which
        // field each slot feeds; for example, slot 6 becomes saveButton and slot 2 becomes
        // secondaryScroll.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362835, 2);
        VIEW_IDS.put(2131363038, 3);
        VIEW_IDS.put(2131362190, 4);
        VIEW_IDS.put(2131362248, 5);
        VIEW_IDS.put(2131361908, 6);
        VIEW_IDS.put(2131362618, 7);
        VIEW_IDS.put(2131362785, 8);
        VIEW_IDS.put(2131362825, 9);
    }

    public FormScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private FormScreenBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The local field count is 1. The casts follow the FormScreenBinding signature, not slot
        // order.
        super(bindingComponent, root, 1,
                        (Button) bindings[6],
                        (ToolbarBinding) bindings[1],
                        (TextViewTranslatable) bindings[4],
                        (EditTextGeneric) bindings[5],
                        (NestedScrollView) bindings[7],
                        (RecyclerView) bindings[8],
                        (ButtonWithBG) bindings[9],
                        (NestedScrollView) bindings[2],
                        (TextView) bindings[3]
        );
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets, marking a full rebind. executeBindings clears
            // it without testing it.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated alongside this binding so that the toolbar rebinds fully as
        // well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the toolbar has queued changes, even if this binding's own flags
        // are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the toolbar's bindings, which is the only work a rebind does here.
        executeBindingsOn(this.appBar);
    }
}
