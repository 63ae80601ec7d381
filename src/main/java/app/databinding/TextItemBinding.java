/*
 * Binding for a LinearLayout with one translatable header text. It binds no expressions.
 * invalidateAll sets the single flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class TextItemBinding extends TranslatableBinding {

    /**
     * There are no includes; header_text is found by id into slot 1 of the two-slot array, and
     * slot 0 is the root LinearLayout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header_text, 1);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        super(e2, root, 0
                , (TextViewTranslatable) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // The constructor calls this, so the starting value of -1 is replaced by 1 before any
            // binding pass runs.
            dirtyFlags = 1L;
        }

        super.requestRebind();
    }
}
