/*
 * Data-binding class for a list screen with an app bar, a search footer, a chosen-car block, a
 * button, a recycler list, a Lottie animation and a progress bar. It maps twelve slots into
 * ListScreenBinding, marks the three nested bindings as contained and calls invalidateAll().
 * Having no variables, it binds nothing itself: executeBindings() clears its flag and runs the
 * nested bindings' pending work, and invalidateAll() and hasPendingBindings() forward to the same
 * three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public class ListWithCarBinding extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 1 includes appbar_layout and appbar_search_layout into slots 3 and 4.
        includes.setIncludes(1, new String[]{"appbar_layout", "appbar_search_layout"}, new int[]{3, 4},
                new int[]{2131558492, 2131558497});
        // Slot 2 includes choosed_car into slot 5.
        includes.setIncludes(2, new String[]{"choosed_car"}, new int[]{5}, new int[]{2131558542});
        viewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 11; slot 0 is the root.
        viewsWithIds.put(2131362236, 6);
        viewsWithIds.put(2131362129, 7);
        viewsWithIds.put(2131362788, 8);
        viewsWithIds.put(2131362785, 9);
        viewsWithIds.put(2131362761, 10);
        viewsWithIds.put(2131362267, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one flag bit so hasPendingBindings() stays true until executeBindings()
                // runs.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ListWithCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ListWithCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the base class; the slots are reordered, so for
        // example slot 3 is passed as the ToolbarBinding and slot 4 as the SearchFieldBinding.
        super(bindingComponent, root, 3
            , (ToolbarBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (BaseDetailBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (Button) bindings[7]
            , (LinearLayout) bindings[6]
            , (LottieAnimationView) bindings[11]
            , (ProgressBar) bindings[10]
            , (RecyclerView) bindings[9]
            , (TextViewTranslatable) bindings[8]
            , (SearchFieldBinding) bindings[4]
            );
        setContainedBinding(this.appBar);
        this.headerLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.bodyLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each nested binding registered here is also invalidated, checked and executed by the
        // three methods of this class.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nested bindings run after this binding's flag is cleared, in the same order as in
        // invalidateAll().
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
