/*
 * Binds the same signature form as the constraint variant but rooted in a ScrollView, with an
 * eight-entry id table filling slots 1 to 8 of a nine-slot array. It passes null for the Guideline
 * argument of SignatureFormBinding, so code using the shared base type must handle that field
 * being null for this layout. With no bound expressions, the flag methods only record and clear a
 * pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.custom.signature.SignatureView;
import com.lanmenia.ui.EditTextGeneric;

public class FormScrollBinding2 extends SignatureFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131363054, 1);
        VIEWS_WITH_IDS.put(2131363038, 2);
        VIEWS_WITH_IDS.put(2131362103, 3);
        VIEWS_WITH_IDS.put(2131362891, 4);
        VIEWS_WITH_IDS.put(2131362220, 5);
        VIEWS_WITH_IDS.put(2131361989, 6);
        VIEWS_WITH_IDS.put(2131362096, 7);
        VIEWS_WITH_IDS.put(2131362095, 8);
    }

    private long mDirtyFlags;
    private final ScrollView scrollView;

    public FormScrollBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormScrollBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Null goes in the sixth position, where FormConstraintBinding passes its Guideline; the
        // other views come from the slots given by the id table above.
        super(bindingComponent, view, 0, (LinearLayout) bindings[6], (TextViewTranslatable) bindings[8], (LinearLayout) bindings[7], (EditTextGeneric) bindings[3], (MaterialDivider) bindings[5], null, (SignatureView) bindings[4], (TextViewTranslatable) bindings[2], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root view, here the ScrollView, whose tag is cleared once it has been
        // captured.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
