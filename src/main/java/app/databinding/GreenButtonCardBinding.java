/*
 * Data-binding class for a CardView that contains an included green button layout, and it pushes
 * the card's title into that button as its text. The constructor maps two slots, the card at 0 and
 * the included binding at 1, registers the included binding as contained and calls
 * invalidateAll(). executeBindings() then copies title to the button and runs the button's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GreenButtonCardBinding extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final GreenButtonBinding greenButton;

    static {
        // Slot 0, the card, includes one layout, button_green_rounded, whose binding is stored in
        // slot 1.
        includes.setIncludes(0, new String[]{"button_green_rounded"}, new int[]{1}, new int[]{2131558511});
        viewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation
                // always re-sends the title.
                mDirtyFlags = 0x2L;
        }
        greenButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending for the card as well.
        if (greenButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public GreenButtonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private GreenButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.greenButton = (GreenButtonBinding) bindings[1];
        setContainedBinding(this.greenButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = title;

        if ((dirtyFlags & 0x3L) != 0) {
            this.greenButton.setText(viewModelTitle);
        }
        ViewDataBinding.executeBindingsOn(this.greenButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
