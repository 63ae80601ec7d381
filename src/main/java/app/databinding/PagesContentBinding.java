/*
 * Binds the main pages layout for data binding. mapBindings fills five slots: the root, an
 * included app bar binding and three id-tagged views. The constructor casts these into the
 * MainActivityBindingBase fields and registers the app bar binding as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's dirty bit before passing on to
 * appbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.ui.PagesBottomNavigation;

public class PagesContentBinding extends MainActivityBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes the appbar_layout layout, whose binding lands in slot 1. The
        // three ids take slots 2 to 4, which makes five slots in all.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {2131558492});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131362599, 3);
        sViewsWithIds.put(2131362761, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PagesContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PagesContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (PagesBottomNavigation) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.setContainedBinding(this.appbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Executes the app bar's pending bindings after clearing this binding's flag, outside the
        // lock.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.appbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the app bar as well, so both report pending work until executeBindings runs.
        appbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
