/*
 * Concrete ExtendedCardBinding for a card layout with a nested card, three icons, a title and a
 * subtitle. mapBindings fills an eight-slot array from the view tree using the static id-to-slot
 * map, and the private constructor casts each slot into the inherited fields. No expressions are
 * bound, so the dirty flag only tracks whether invalidateAll has requested a rebind that
 * executeBindings has not yet run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class DetailCardBinding extends ExtendedCardBinding {

    //region variable
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so hasPendingBindings returns true until the first execution.
     */
    private long mDirtyFlags = -1L;
    //endregion

    static {
        // Seven registered slots, from 1 to 7, plus slot 0 for the root, give the array size of 8
        // used by the constructor.
        sViewsWithIds.put(IdRes.outerCard, 1);
        sViewsWithIds.put(IdRes.detailCard, 2);
        sViewsWithIds.put(IdRes.trailingIcon, 3);
        sViewsWithIds.put(IdRes.actionIcon, 4);
        sViewsWithIds.put(IdRes.subtitle, 5);
        sViewsWithIds.put(IdRes.title, 6);
        sViewsWithIds.put(IdRes.leading, 7);
    }

    //region constructor
    public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: cardView is 1 (outerCard), titleView is 6,
        // leadingIcon is 7 (leading), trailingIcon is 3, actionIcon is 4, detailCard is 2,
        // contentLayout is the root in 0 and subtitleView is 5.
        super(bindingComponent, view, 0, (CardView) bindings[1], (TextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (CardView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[5]);
        // contentLayout is the root, so clearing its tag here undoes the tag on the root view
        // before setRootTag links the binding.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    //endregion

    //region override
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only, because no views receive bound values.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit and schedules a rebind, so hasPendingBindings stays true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion
}
