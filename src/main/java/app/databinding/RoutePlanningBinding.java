/*
 * Binds the route planning screen, which includes a separate app bar layout whose own binding is
 * nested inside this one. Construction maps seven slots, registers the app bar binding as
 * contained, then invalidates both. After that, each pending check and rebind goes first through
 * this binding's single dirty flag and then on to the app bar, so the two stay in step. No
 * variables are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.Button;

/**
 * The planned routes list: app bar, list, progress, the empty state and the button below.
 */
public class RoutePlanningBinding extends RecyclerStatusBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // The app bar include sits under slot 0, the root, and lands in slot 1 with the given
        // layout; that is why bindings[1] is cast to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {2131558492});
        // Slots 2 to 6 come from view ids; with the root in 0 and the include in 1, all seven
        // slots of the array are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131362785, 3);
        sViewsWithIds.put(2131362761, 4);
        sViewsWithIds.put(2131362628, 5);
        sViewsWithIds.put(2131362825, 6);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RoutePlanningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RoutePlanningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (Button) bindings[6],
                (LottieAnimationView) bindings[5], (LinearLayout) bindings[2], (ProgressBar) bindings[4],
                (RecyclerView) bindings[3]);
        // Registers the included binding so it is handled as part of this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the whole layout dirty.
            mDirtyFlags = 0x2L;
        }
        // Cascades to the included binding so its views are rebound in the same pass.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first under the lock; the app bar is asked only
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The app bar's bindings are run from here, after this binding's own flag is cleared.
        executeBindingsOn(appbar);
    }
}
