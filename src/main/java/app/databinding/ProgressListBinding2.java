/*
 * Binding for a list layout with a header text, a progress bar and a RecyclerView inside a
 * LinearLayout. It binds no expressions. invalidateAll sets the flag and executeBindings clears
 * it, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class ProgressListBinding2 extends RecyclerListBinding {

    /**
     * There are no includes; the three children are found by id into slots 1 to 3, and slot 0 is
     * the LinearLayout passed as contentLayout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_text, 1);
        VIEW_IDS.put(R.id.progress_list, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    private long dirtyFlags = -1L;

    public ProgressListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ProgressListBinding2(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        // The cast order must follow the RecyclerListBinding parameter order: progress bar,
        // recycler, content layout, then text.
        super(e2, root, 0
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextViewTranslatable) bindings[1]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on data, so the pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag value this binding uses.
            dirtyFlags = 1L;
        }

        super.requestRebind();
    }
}
