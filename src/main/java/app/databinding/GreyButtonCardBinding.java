/*
 * Binds a card that contains an included grey rounded button binding, forwarding the inherited
 * text value into that child. hasPendingBindings combines the parent's flags with the child's
 * pending state, and invalidateAll cascades to the child. executeBindings pushes the text and then
 * flushes the child in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GreyButtonCardBinding extends CardContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside slot 0, the card, and its binding is stored in slot 1, which the
        // constructor casts to TextCardBinding.
        INCLUDES.setIncludes(0, new String[]{"button_grey_rounded"}, new int[]{1}, new int[]{2131558514});
        VIEWS_WITH_IDS = null;
    }

    public GreyButtonCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private GreyButtonCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (CardView) bindings[0], (TextCardBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.setContainedBinding(this.content);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 6 covers bit 2 and the invalidate-all bit 4, so the first pass after invalidateAll
        // always copies the text, null included.
        if ((dirtyFlags & 6L) != 0L) {
            this.content.setText(text);
        }

        executeBindingsOn(this.content);
    }
}
