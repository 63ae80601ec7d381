/*
 * Concrete EditTextRowBinding for a row whose root is a LinearLayout. mapBindings collects five
 * views into array slots using the id-to-slot map in the static block. The private constructor
 * casts those slots into the inherited fields and keeps the root separately. No expressions are
 * bound, so the dirty flag only moves between requested by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.IdRes;

public class EditLinearRowBinding extends EditTextRowBinding {

    //region variable
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;
    //endregion

    static
    {
        // Slot 0 belongs to the root layout, so ids take slots 1 to 4 and mapBindings is sized 5.
        sViewsWithIds.put(IdRes.leading, 1);
        sViewsWithIds.put(IdRes.label, 2);
        sViewsWithIds.put(IdRes.icon, 3);
        sViewsWithIds.put(IdRes.caption, 4);
    }

    //region constructor
    public EditLinearRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private EditLinearRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 4 (caption) becomes titleLabel, slot 3 (icon) becomes cancelButton, slot 1
        // (leading) becomes editText and slot 2 (label) becomes counterText. Reordering the static
        // map without updating these indices makes a cast fail.
        super(bindingComponent, view, 0, (TextView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag ties this binding to the view.
        this.rootLayout.setTag(null);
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
            // Nothing is bound, so execution simply marks the binding as clean.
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
            // Flags the binding dirty and requests a rebind. The flag returns to 0 only when
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    //endregion
}
