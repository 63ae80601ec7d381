/*
 * Binds a form screen that includes a toolbar layout as a nested ToolbarBinding. The constructor
 * maps five slots, registers the toolbar as a contained binding and invalidates both levels.
 * executeBindings then sets the toolbar title once per invalidation and flushes the toolbar's own
 * pending bindings. Dirty state is kept at two levels, this class's mDirtyFlags and the toolbar's
 * own, and hasPendingBindings reports pending work at either level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.Button;

public class FormActivityBindingImpl extends FormCardBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, which mapBindings binds into slot 1. The
        // three id-mapped views take slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {2131558492});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362252, 2);
        sViewsWithIds.put(2131361989, 3);
        sViewsWithIds.put(2131362826, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FormActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (CardView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (Button) bindings[4]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.appbarLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, because this class's flags do not cover the toolbar's
        // own views.
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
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

        // Only bit 0x2 drives the title. After an invalidateAll the title is set once, and a later
        // bind with no new invalidation skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.appbarLayout.setTitle("new_client_title");
        }
        // Runs the toolbar's pending bindings after setTitle, so the new title is applied in this
        // same pass.
        executeBindingsOn(appbarLayout);
    }
}
