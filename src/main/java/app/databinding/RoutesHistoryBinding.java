/*
 * Concrete binding for a FrameLayout-rooted screen built from eleven slots: two app bar includes
 * inside the header container and seven views found by id. The constructor passes them to
 * BottomNavigationBaseBinding, registers both includes as contained children and marks everything
 * dirty. executeBindings sets the main bar's fixed title when the invalidate-all bit is present,
 * then runs both children. Lifecycle owner, pending checks and invalidation are all forwarded to
 * the two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanmenia.ui.Button;
import com.lanmenia.ui.ButtonWithBG;

public class RoutesHistoryBinding extends BottomNavigationBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside slot 1, the header container, and fill slots 2 and 3 in this
        // order: appbar_layout, then appbar_light_selected_layout.
        INCLUDES.setIncludes(1, new String[] { "appbar_layout", "appbar_light_selected_layout" }
                , new int[] { 2, 3 }
                , new int[] { 2131558492, 2131558496 });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362380, 4);
        VIEW_ID_MAP.put(2131362761, 5);
        VIEW_ID_MAP.put(2131362785, 6);
        VIEW_ID_MAP.put(2131362261, 7);
        VIEW_ID_MAP.put(2131362053, 8);
        VIEW_ID_MAP.put(2131362599, 9);
        VIEW_ID_MAP.put(2131362005, 10);
    }

    public RoutesHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private RoutesHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // localFieldCount 2 puts the invalidate-all flag at 1 << 2 = 4.
        super(bindingComponent, view, 2
                , (ToolbarBinding) objects[2]
                , (android.widget.RelativeLayout) objects[1]
                , (IconTextItemBinding) objects[3]
                , (ButtonWithBG) objects[10]
                , (Button) objects[8]
                , (com.airbnb.lottie.LottieAnimationView) objects[7]
                , (androidx.fragment.app.FragmentContainerView) objects[4]
                , (com.lanmenia.ui.PagesBottomNavigation) objects[9]
                , (android.widget.ProgressBar) objects[5]
                , (androidx.recyclerview.widget.RecyclerView) objects[6]
        );
        this.setContainedBinding(appBar);
        this.headerContainer.setTag(null);
        this.setContainedBinding(appBarLight);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        appBarLight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Example: right after invalidateAll the flags are 4, and 4 & 4 is nonzero, so the title
        // is set before appBar executes and shows in this same pass.
        if ((localDirtyFlags & 4L) != 0) {
            appBar.setTitle("routes_history_title");
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarLight);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (appBarLight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and both children dirty before a single rebind request, so the next pass
     * refreshes the title and each include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        appBar.invalidateAll();
        appBarLight.invalidateAll();
        requestRebind();
    }
}
