/*
 * Binds a chat screen that includes an app bar layout and a message input layout, and forwards
 * invalidation, pending checks and execution to both of them. mapBindings fills a 7-slot array
 * from the root, and the private constructor hands the slots to EndlessListBaseBinding. The two
 * includes then become contained bindings. The binding has no variables of its own, so
 * executeBindings only clears its flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatLayoutBinding extends EndlessListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes the app bar layout, whose binding goes to slot 2; slot 1
        // includes the input layout, whose binding goes to slot 3.
        includeBindings.setIncludes(0, new String[]{"appbar_layout"}, new int[]{2}, new int[]{2131558492});
        includeBindings.setIncludes(1, new String[]{"chat_message_input"}, new int[]{3}, new int[]{2131558540});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362081, 4);
        viewIdMap.put(2131362785, 5);
        viewIdMap.put(2131362761, 6);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public ChatLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeBindings, viewIdMap));
    }

    private ChatLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (app.databinding.ToolbarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (app.databinding.SearchListBinding2) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (com.lanmenia.ui.util.EndlessRecyclerView) bindings[5]);
        setContainedBinding(this.appBar);
        this.container.setTag(null);
        setContainedBinding(this.inputBar);
        // Slot 0 is the root and is cast to RelativeLayout, so building this binding over a root
        // of another type fails with ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Marks both children dirty as well before requestRebind, so hasPendingBindings stays true
        // until each of them has run.
        appBar.invalidateAll();
        inputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(inputBar);
    }
}
