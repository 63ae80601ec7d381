/*
 * Binds a layout whose root holds one included layout and six views found by id, and keeps the
 * included layout's binding, appBar, in step with this one. The constructor maps the view tree
 * into an eight-slot array, hands the typed slots to the superclass, links appBar and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flag word first and then pass on to appBar. With no variables, no view of this
 * layout is updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with one included child layout and no variables of its own. All pending
 * work is forwarded to the nested appBar binding.
 */
public class AppBarButtonsBinding extends FooterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to eight, the same count mapBindings gets. Slot 0 is the root and appears in
        // neither table.
        sIncludes = new IncludedLayouts(8);
        // The include lives inside the view at slot 0, and its binding lands in slot 1, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {com.lanmenia.app.R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363038, 2);
        sViewsWithIds.put(2131362190, 3);
        sViewsWithIds.put(2131362966, 4);
        sViewsWithIds.put(2131361990, 5);
        sViewsWithIds.put(2131361924, 6);
        sViewsWithIds.put(2131362185, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AppBarButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppBarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanmenia.ui.ButtonSmall) bindings[6]
            , (app.databinding.ToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lanmenia.ui.ButtonSmall) bindings[7]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[3]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[4]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[2]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, because field initializers
        // follow the super call. This call narrows it to 0x4 and cascades to appBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. executeBindings never reads the bits, so any nonzero value
                // just means work is pending.
                mDirtyFlags = 0x4L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
