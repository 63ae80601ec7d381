/*
 * Binds a work-time screen that has no variables of its own. It maps a button, a progress bar,
 * text views and an included status binding, then hands all binding work to that include.
 * invalidateAll marks bit 2 and invalidates the include. executeBindings clears the flag and runs
 * the include's pending bindings in the same pass, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;

public class WorkTimeLayoutBinding extends LoadingScreenBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // The worktime_active include sits inside the view in slot 1, and its binding fills slot
        // 2. Slots 3 to 8 are found by id, so only slots 0 and 1 carry tags to clear.
        INCLUDES.setIncludes(1, new String[]{"worktime_active"}, new int[]{2}, new int[]{2131558867});
        VIEWS_WITH_IDS.put(2131363038, 3);
        VIEWS_WITH_IDS.put(2131362761, 4);
        VIEWS_WITH_IDS.put(2131362646, 5);
        VIEWS_WITH_IDS.put(2131363088, 6);
        VIEWS_WITH_IDS.put(2131363089, 7);
        VIEWS_WITH_IDS.put(2131361973, 8);
    }

    public WorkTimeLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private WorkTimeLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[8], (RelativeLayout) bindings[1], (LinearLayout) bindings[5], (ProgressBar) bindings[4], (DialogButtonsBinding3) bindings[2], (TextViewTranslatable) bindings[3], (TextView) bindings[6], (TextViewTranslatable) bindings[7]);
        this.dirtyFlags = -1L;
        this.contentRoot.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Sends statusView's rebind requests through this binding, so a change inside it triggers
        // one combined pass here.
        setContainedBinding(this.statusView);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.statusView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, only the include can have work left.
        return this.statusView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.statusView.invalidateAll();
        requestRebind();
    }
}
