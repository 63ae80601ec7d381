/*
 * Binds a layout that includes a toolbar layout and holds two buttons and a text view, with no
 * variables of its own. The static tables feed mapBindings, which fills a five-slot array: slot 0
 * is the root, slot 1 the included toolbar binding, and slots 2 to 4 the views found by id. All
 * rebinding work here goes through the toolbar: invalidateAll and hasPendingBindings reach into
 * it, and executeBindings runs its pending bindings after clearing this class's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class ButtonBarBinding extends DialogButtonsBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout is placed in slot 1 under the root at slot 0; the last array gives
        // the layout id to inflate for it.
        includes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{2131558492});
        viewIds = new SparseIntArray();
        viewIds.put(2131362029, 2);
        viewIds.put(2131362256, 3);
        viewIds.put(com.lanmenia.app.R.id.text, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value with the single bit this class uses.
     */
    private long dirtyFlags = -1;
    public ButtonBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarBinding) bindings[1]
            , (com.lanmenia.ui.Button) bindings[2]
            , (com.lanmenia.ui.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the toolbar as contained makes its own rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view; setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, so callers see pending work even when this binding's own
        // flag is clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Nothing of this class's own is bound, so this pushes the toolbar's pending bindings
        // through now instead of on the toolbar's own schedule.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
