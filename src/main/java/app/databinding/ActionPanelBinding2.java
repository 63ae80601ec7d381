/*
 * Binds an action panel layout for data binding. The public constructor has mapBindings collect
 * the root and eight id-tagged views into a nine-slot array, and the private constructor casts
 * those slots into the ButtonBarBinding2 fields and keeps the root. A single dirty bit tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it, both under the
 * instance lock. No expressions are evaluated, so a rebind only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public class ActionPanelBinding2 extends ButtonBarBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the root, so
     * the eight ids fill slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362762, 1);
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(2131362763, 3);
        sViewsWithIds.put(2131362025, 4);
        sViewsWithIds.put(2131362494, 5);
        sViewsWithIds.put(2131363120, 6);
        sViewsWithIds.put(2131362493, 7);
        sViewsWithIds.put(2131362319, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public ActionPanelBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActionPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow ButtonBarBinding2's constructor rather than slot order. For example,
        // finish takes slot 8 and unlock slot 6. A wrong index throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextViewTranslatable) bindings[3]
            , (Button) bindings[6]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        // Runs after every field is set, and replaces the all-ones starting flag value with the
        // single bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
