/*
 * Binds the change-type screen layout. A static table gives each view and the included app bar a
 * slot, and the constructor hands those slots to the parent binding. The only bound value is the
 * fixed title key given to the included bar. invalidateAll sets a dirty bit and executeBindings
 * consumes it. The bar's own bindings then run right after, so the title reaches it in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;

public class ChangeTypeBinding extends CardListBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: slot 0 is the root, slot 1 is the included app bar, and slots 2 to 7 are
        // the views listed below by id.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 1 }, new int[] { R.layout.appbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_card, 2);
        viewsWithIds.put(R.id.progress_circular, 3);
        viewsWithIds.put(R.id.ic_icon, 4);
        viewsWithIds.put(R.id.loading, 5);
        viewsWithIds.put(R.id.main_content, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
    }

    public ChangeTypeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewsWithIds));
    }

    private ChangeTypeBinding(DataBindingComponent component, View root, Object [] bindings) {
        super(component, root, 1, (ToolbarBinding) bindings[1], (CardView) bindings[2], (AppCompatImageView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3], (ButtonWithBG) bindings[7], (TextViewTranslatable) bindings[5]);
        // Links the included bar to this binding, so a rebind that the bar requests is routed
        // through this binding.
        setContainedBinding(includedBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; it marks that the title must be set
                // again.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a bit set by another thread during
            // this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.includedBar.setTitle("change_type");
        }
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
