/*
 * Binds a list screen with an included toolbar binding, an animation view, a ListView, a button
 * and text views, passing each to ListFooterBinding from its mapped slot. The screen binds no
 * expressions of its own. invalidateAll, hasPendingBindings and executeBindings each handle the
 * local bit and then forward to appBar, so the included toolbar stays in step with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public class ListScreenBinding3 extends ListFooterBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include lives inside the root at slot 0 and is stored in slot 1; the id
        // table fills slots 2 to 7.
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"}, new int[]{1}, new int[]{2131558492});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362400, 2);
        VIEWS_WITH_IDS.put(2131363038, 3);
        VIEWS_WITH_IDS.put(2131362971, 4);
        VIEWS_WITH_IDS.put(2131362481, 5);
        VIEWS_WITH_IDS.put(2131362478, 6);
        VIEWS_WITH_IDS.put(2131361990, 7);
    }

    public ListScreenBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListScreenBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ToolbarBinding) bindings[1], (ButtonWithBG) bindings[7], (LottieAnimationView) bindings[2], (ListView) bindings[6], (TextViewTranslatable) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.appBar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either the local flags or the included toolbar still has work.
        return appBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings inside this pass so the screen and its include
        // settle together.
        executeBindingsOn(this.appBar);
    }
}
