/*
 * Binds a dialog layout that holds a calendar picker, a button and an included toolbar layout, and
 * sets that toolbar's title. The public constructor maps the root's views into a four-slot array.
 * The private constructor casts the slots to typed views and registers the toolbar as a contained
 * binding. Invalidation marks this binding and the toolbar as dirty and schedules a rebind.
 * executeBindings then writes the title and runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.calendar.CalendarPicker;
import com.lanmenia.ui.Button;

public class CalendarDialogBinding extends CalendarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Slot 0, the root, includes one layout named "appbar_light_layout", and that layout's
        // binding goes into slot 1 of the four-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"appbar_light_layout"}, new int[]{1}, new int[]{2131558495});
        // Two more views found by id fill slots 2 and 3, which the private constructor casts to
        // the calendar picker and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362028, 2);
        sViewsWithIds.put(2131362003, 3);
    }

    public CalendarDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseTextRowBinding) bindings[1], (Button) bindings[3], (CalendarPicker) bindings[2]);
        // Any start value is replaced by 2 when invalidateAll() runs at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // Ties the included toolbar binding to this one, so hasPendingBindings and
        // executeBindingsOn below can reach it.
        setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping is done, and setRootTag then marks the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag executeBindings() tests, so setting it makes the next pass write the title.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts too, so a clean parent with a dirty toolbar still
        // reports true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Runs only when bit 2 is set, which only invalidateAll() does. For example, flags of 2 give 2 & 2
            // = 2 and the title is written, while flags of 0 skip it.
            this.toolbar.setText("select_date_title");
        }
        // Runs after the title is set, so the toolbar applies the new text in this same pass,
        // whether or not bit 2 was set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
