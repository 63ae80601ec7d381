/*
 * Binds a RelativeLayout root holding an animation view, a divider, a title and an endless
 * recycler, and passes them to LottieListBinding. The static table puts the four view IDs in slots
 * 1 to 4 of a five-slot array, with slot 0 being the root. No variables are bound, so
 * executeBindings only clears the flags that invalidateAll set. hasPendingBindings returns true
 * while they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.util.EndlessRecyclerView;

public class LottieListLayoutBinding extends LottieListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The slot numbers here, not the order of the entries, decide where each view lands in the
        // array.
        viewsWithIds.put(2131362785, 1);
        viewsWithIds.put(2131362640, 2);
        viewsWithIds.put(2131362639, 3);
        viewsWithIds.put(2131362641, 4);
    }

    public LottieListLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private LottieListLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed as 3, 2, 4, 1 to match the superclass's parameter order: animation,
        // divider, title, recycler.
        super(bindingComponent, view, 0 , (LottieAnimationView) bindings[3]
                , (View) bindings[2], (TextView) bindings[4]
                , (EndlessRecyclerView) bindings[1]);
        // All bits set until invalidateAll() replaces them with bit 1.
        this.dirtyFlags = -1;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                // Zero flags mean the last requested rebind has run.
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; the rebind itself has nothing to
            // update.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
