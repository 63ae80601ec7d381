/*
 * Binding for a list screen with an edit-field header, an action button, an empty-state text, an
 * endless recycler, a progress bar, an animation and a background button. It sets no values
 * itself. executeBindings clears its flag and runs the included header's pending bindings, and
 * hasPendingBindings and invalidateAll also cover that header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.databinding2.EditTextRowBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.Button;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class LoadingListBinding4 extends EndlessListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the root, 1 is the container holding the row_field_edit include at
        // index 2, and 3 to 8 are the views looked up by id below.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[] {"row_field_edit"}, new int[] {2}, new int[] {2131558825});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.action_button, 3);
        VIEW_IDS.put(R.id.text_list_empty, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
        VIEW_IDS.put(R.id.progress_list, 6);
        VIEW_IDS.put(R.id.animation_view, 7);
        VIEW_IDS.put(R.id.button_bg_view, 8);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public LoadingListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private LoadingListBinding4(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        // The cast order must follow the superclass parameter order. Slots 3 to 8 come from
        // VIEW_IDS, and slot 2 is the header include.
        super(e2, root, 1
                , (Button) bindings[3]
                , (LinearLayout) bindings[1]
                , (EditTextRowBinding) bindings[2]
                , (LottieAnimationView) bindings[7]
                , (ProgressBar) bindings[6]
                , (EndlessRecyclerView) bindings[5]
                , (TextViewTranslatable) bindings[4]
                , (ButtonWithBG) bindings[8]);
        // The container and the root are tagged views, and their tags are cleared once mapping is
        // done.
        this.container.setTag(null);
        // The header is registered as contained so that its rebind requests reach this binding.
        setContainedBinding(header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the flag value, so the flag is cleared without being read.
            dirtyFlags = 0L;
        }

        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // The header is asked only when this binding has nothing pending of its own.
        if (this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        // Invalidating the header makes the next executeBindings pass rebind it fully.
        this.header.invalidateAll();
        super.requestRebind();
    }
}
