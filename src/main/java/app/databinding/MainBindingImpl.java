/*
 * Binds a list screen that includes a toolbar, bound as a nested ToolbarBinding in slot 1. The
 * screen also has a label, a floating action button, a card, an animation view, a progress bar and
 * a RecyclerView. The constructor maps eight slots, registers the toolbar as a contained binding
 * and invalidates both levels. executeBindings sets the toolbar title only when bit 0x4 is set,
 * and then flushes the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;

public class MainBindingImpl extends ChatScreenBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included toolbar at 1, and six id-mapped views at 2 to
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {2131558492});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362544, 2);
        sViewsWithIds.put(2131362269, 3);
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131362542, 6);
        sViewsWithIds.put(2131362541, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (TextViewTranslatable) bindings[3]
            , (FloatingActionButton) bindings[7]
            , (CardView) bindings[6]
            , (LottieAnimationView) bindings[2]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets or tests, so any invalidation makes the next
                // bind set the title again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, because this binding's flags do not cover the toolbar's
        // own views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the toolbar counts as pending here, so callers get one answer for both
        // levels.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
                this.appBar.setTitle("messages_title");
        }
        // Runs after setTitle, so the toolbar's new title is applied in this same pass.
        executeBindingsOn(appBar);
    }
}
