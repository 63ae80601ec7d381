/*
 * Binds a form layout whose nine views are located by id into slots 1 to 9 of a ten-slot array,
 * with slot 0 as the root. There are no included layouts and no variables. The private constructor
 * hands those slots to the superclass in the superclass's parameter order, which is not the slot
 * order, so a change to the id table or to that signature must be matched in the other. The dirty
 * flag only records whether a pass is pending, and executeBindings sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class EditFormBinding extends DividerFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; an id that is absent from
        // the layout leaves its slot null.
        viewIds.put(2131363038, 1);
        viewIds.put(2131362248, 2);
        viewIds.put(2131363117, 3);
        viewIds.put(2131362533, 4);
        viewIds.put(2131362369, 5);
        viewIds.put(2131362038, 6);
        viewIds.put(2131362040, 7);
        viewIds.put(2131362039, 8);
        viewIds.put(2131362037, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public EditFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, so no listener slots are set up.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; for this class the pass only clears the
        // flag.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // This is the one bit the class uses, and any non-zero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
