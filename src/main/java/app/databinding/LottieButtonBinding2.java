/*
 * Binds a RelativeLayout holding a Button and a Lottie animation view, both located by view id,
 * and hands them to the superclass as typed fields. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LottieButtonBinding2 extends AnimatedButtonBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362400, 1);
        // Slot 1 receives the animation view and slot 2 the button, matching the casts in the
        // constructor below.
        sViewsWithIds.put(2131361970, 2);
    }

    public LottieButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LottieButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first even though it sits in the higher slot.
        super(bindingComponent, root, 0, (Button) bindings[2], (LottieAnimationView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a pending full rebind until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
