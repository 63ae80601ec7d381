/*
 * Binds a layout that holds a single animation view under a relative layout root and has no
 * variables to apply. The constructor maps the root and the animation view, then passes the
 * animation view to LottieBaseBinding. The binding tracks only one dirty bit, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingAnimationBinding extends LottieBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;
    static {
        includeBindings = null;
        viewIdMap = new SparseIntArray();
        // Only the animation view is found by id; the root fills slot 0 without an entry here.
        viewIdMap.put(2131362261, 1);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LoadingAnimationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the empty view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeBindings, viewIdMap));
    }

    private LoadingAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag that invalidateAll set,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
