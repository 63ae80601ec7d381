/*
 * Data-binding class for a list screen with a toolbar and a search field included as nested
 * bindings, plus a recycler list, two Lottie animations, an image, a progress bar and a
 * translatable text view. The constructor maps eleven slots, passes them to LoadingListBinding,
 * registers both nested bindings as contained and calls invalidateAll(). There are no variables of
 * its own, so executeBindings() clears its flag and then runs the nested bindings' pending work;
 * invalidateAll() and hasPendingBindings() likewise forward to both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class ListScreenBinding2 extends LoadingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout2;
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The view in slot 1 includes appbar_layout and appbar_search_layout, whose bindings fill
        // slots 2 and 3.
        includes.setIncludes(1, new String[]{"appbar_layout", "appbar_search_layout"}, new int[]{2, 3},
                new int[]{2131558492, 2131558497});
        viewsWithIds = new SparseIntArray();
        // Plain views found by id fill slots 4 to 10; slot 0 is the root.
        viewsWithIds.put(2131361910, 4);
        viewsWithIds.put(2131362400, 5);
        viewsWithIds.put(2131362867, 6);
        viewsWithIds.put(2131362785, 7);
        viewsWithIds.put(2131362266, 8);
        viewsWithIds.put(2131362271, 9);
        viewsWithIds.put(2131362761, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each nested binding is invalidated too, so a full refresh reaches the toolbar and the
        // search field.
        appBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first nested binding with pending work ends the search with true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ListScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to the base class.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[8]
            , (LottieAnimationView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (ProgressBar) bindings[10]
            , (EndlessRecyclerView) bindings[7]
            , (SearchFieldBinding) bindings[3]
            , (TextViewTranslatable) bindings[6]
            );
        setContainedBinding(this.appBar);
        this.contentLayout.setTag(null);
        // The root layout is kept in its own field, and its tag is cleared like the content
        // layout's.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }
}
