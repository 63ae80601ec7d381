/*
 * Concrete binding for the list screen with a RelativeLayout root; it places two included layouts,
 * the app bar and the search bar, into the LinearLayout container and id-maps the RecyclerView and
 * the Lottie view. Both included bindings are registered as contained bindings. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flag and forward to
 * both children, so a refresh of this screen reaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class MainScreenBinding2 extends ListScreenBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit in slot 1; appbar_layout becomes the binding in slot 2 and
        // appbar_search_layout the binding in slot 3.
        sIncludes.setIncludes(1, new String[] {"appbar_layout", "appbar_search_layout"},
            new int[] {2, 3}, new int[] {2131558492, 2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362261, 5);
    }
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, container 1, includes 2 and 3, recycler view 4 and Lottie view 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2; bindings[2] and bindings[3] are cast to binding types because
        // includes yield bindings.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (EndlessRecyclerView) bindings[4]
            , (SearchFieldBinding) bindings[3]
            );
        setContainedBinding(this.appbar);
        this.container.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Both contained bindings must be set before invalidateAll at the end forwards to them.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.appbar.invalidateAll();
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this binding pending too.
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: app bar, then search bar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.searchBar);
    }
}
