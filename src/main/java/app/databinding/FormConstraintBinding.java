/*
 * Binds a signature form laid out in a ConstraintLayout. mapBindings fills a ten-slot array, with
 * slot 0 as the root and slots 1 to 9 as the views in the id table. The private constructor passes
 * those slots to SignatureFormBinding in the order its constructor expects, including a Guideline
 * from slot 1. The layout has no bound expressions, so the dirty flags only track whether a pass
 * is pending and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;
import com.lanmenia.ui.EditTextGeneric;

public class FormConstraintBinding extends SignatureFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131362377, 1);
        VIEWS_WITH_IDS.put(2131362891, 2);
        VIEWS_WITH_IDS.put(2131362220, 3);
        VIEWS_WITH_IDS.put(2131363054, 4);
        VIEWS_WITH_IDS.put(2131363038, 5);
        VIEWS_WITH_IDS.put(2131362103, 6);
        VIEWS_WITH_IDS.put(2131361989, 7);
        VIEWS_WITH_IDS.put(2131362096, 8);
        VIEWS_WITH_IDS.put(2131362095, 9);
    }

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    public FormConstraintBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormConstraintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; changing the slots or the
        // id table without matching this list would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[7], (TextViewTranslatable) bindings[9], (LinearLayout) bindings[8], (EditTextGeneric) bindings[6], (MaterialDivider) bindings[3], (Guideline) bindings[1], (SignatureView) bindings[2], (TextViewTranslatable) bindings[5], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; with no expressions, a single bit is enough.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }


}
