/*
 * Binds the empty-state list layout by mapping its root and four named views into five slots and
 * handing them to the parent binding. There are no included layouts and no bound values.
 * Invalidation only marks that a pass is due, and the pass just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class EmptyStateBinding extends LottieListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_content, 1);
        viewsWithIds.put(R.id.no_anim, 2);
        viewsWithIds.put(R.id.lottie, 3);
        viewsWithIds.put(R.id.label, 4);
    }

    public EmptyStateBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent component, View root, Object [] bindings) {
        // Zero local fields are declared. The views are passed in the order the parent constructor
        // takes them, not in slot order.
        super(component, root, 0, (LottieAnimationView) bindings[3], (View) bindings[2], (TextView) bindings[4], (EndlessRecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
