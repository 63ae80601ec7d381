/*
 * Binds the receipts screen layout, whose root includes an app bar layout with its own
 * ToolbarBinding, and hands nine mapped views to the FabListBinding2 constructor. executeBindings
 * writes the app bar title only on a full refresh and then always executes the app bar binding, so
 * the child's pending work runs in the same pass. hasPendingBindings and invalidateAll also reach
 * into the app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.R;
import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Receipts screen: an included app bar plus the recycler, loading and empty-state views. Its only
 * binding of its own is the app bar title.
 */
public class ReceiptsActivityBinding extends FabListBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots. The root at 0 hosts the include that fills slot 1, and slots 2 to
        // 8 are views found by id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"appbar_layout"}, new int[]{1}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.loading_overlay, 4);
        sViewsWithIds.put(R.id.empty_icon, 5);
        sViewsWithIds.put(R.id.add_btn, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.body_layout, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ReceiptsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReceiptsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the superclass. Slots are passed in the
        // superclass parameter order, not in slot order.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (com.lanmenia.ui.Button) bindings[6]
                , (FloatingActionButton) bindings[8]
                , (CardView) bindings[7]
                , (LottieAnimationView) bindings[5]
                , (View) bindings[4]
                , (ProgressBar) bindings[2]
                , (EndlessRecyclerView) bindings[3]
        );
        // Linking the app bar binding makes this binding its parent, so the child's rebinds are
        // driven from here.
        setContainedBinding(this.appBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. The literal title is therefore written on the first pass
        // and after any later full invalidation, but not on other rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setTitle("receipts");
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated too, because hasPendingBindings and executeBindings both
        // consult it.
        appBar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
