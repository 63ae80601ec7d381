/*
 * Concrete FrameProgressBinding whose root is a CardView holding a frame with an image, a text and
 * a progress bar. mapBindings fills a five-slot array from the view tree, using the id-to-slot map
 * built in the static block. The private constructor casts those slots into the inherited fields
 * and keeps the root card. No expressions are bound, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class CardProgressBinding extends FrameProgressBinding {

    //region variable
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initialised to -1, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    //endregion

    static
    {
        // Slots start at 1 because slot 0 holds the root card. The array size of 5 passed to
        // mapBindings must stay one more than the largest slot.
        sViewsWithIds.put(IdRes.frameLayout, 1);
        sViewsWithIds.put(IdRes.frameImage, 2);
        sViewsWithIds.put(IdRes.frameText, 3);
        sViewsWithIds.put(IdRes.progressBar, 4);
    }

    //region constructor
    public CardProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CardProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Maps slots to FrameProgressBinding's parameter order: slot 3 (frameText) is cbButton, 1
        // is frameLayout, 4 is progressBar and 2 (frameImage) is icon.
        super(bindingComponent, view, 0, (TextView) bindings[3], (FrameLayout) bindings[1], (ProgressBar) bindings[4], (AppCompatImageView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        // The root card's tag is cleared after mapping, before setRootTag attaches this binding to
        // the view.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    //endregion

    //region override
    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // With no expressions to apply, executing the bindings only resets the flag to zero.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(this.mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Flags a rebind and schedules it. A later executeBindings sets the flag back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion
}
