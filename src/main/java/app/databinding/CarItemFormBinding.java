/*
 * Binds a form layout holding two included layouts, each inside its own container view, plus nine
 * views found by id. The constructor builds a fourteen-slot array, passes twelve of the slots to
 * FilterFormBinding3 by position, links both nested bindings and clears the lookup tags on header
 * and on its own two containers. Every lifecycle call handles this binding's flag first and then
 * toolbarBinding followed by pickerBinding, so the pair moves together in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Same pattern with two included layouts and no variables. toolbarBinding and pickerBinding are nested
 * bindings kept in step with this one.
 */
public class CarItemFormBinding extends FilterFormBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 and 1 are the containers kept here, 2 is header, 3 and 4 hold the two
        // include bindings, and 5 to 13 come from sViewsWithIds.
        sIncludes = new IncludedLayouts(14);
        // The first include sits in the container at slot 1, mboundView1. Its binding is stored at
        // slot 4 and cast to ExtendedCardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"car_item"},
            new int[] {4},
            new int[] {com.lanmenia.app.R.layout.extended_card});
        // The second include sits inside header at slot 2. It is stored at slot 3 and cast to
        // IconTextBaseBinding.
        sIncludes.setIncludes(2, 
            new String[] {"row_distance_time"},
            new int[] {3},
            new int[] {com.lanmenia.app.R.layout.row_distance_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362169, 5);
        sViewsWithIds.put(2131362166, 6);
        sViewsWithIds.put(2131362171, 7);
        sViewsWithIds.put(2131363026, 8);
        sViewsWithIds.put(2131363032, 9);
        sViewsWithIds.put(2131362788, 10);
        sViewsWithIds.put(2131362785, 11);
        sViewsWithIds.put(2131362648, 12);
        sViewsWithIds.put(2131362825, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CarItemFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarItemFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by position. bindings[0] and bindings[1] are not passed up and stay in this
        // class as mboundView0 and mboundView1.
        super(bindingComponent, root, 2
            , (app.databinding2.ExtendedCardBinding) bindings[4]
            , (com.lanmenia.ui.RowFieldDateTime) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanmenia.ui.RowFieldDateTime) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (app.databinding2.IconTextBaseBinding) bindings[3]
            , (com.lanmenia.ui.EditTextGeneric) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[10]
            , (com.lanmenia.ui.ButtonWithBG) bindings[13]
            , (com.lanmenia.ui.RowFieldDateTime) bindings[8]
            , (com.lanmenia.ui.RowFieldDateTime) bindings[9]
            );
        // Both nested bindings are registered. header (slot 2) only has its lookup tag
        // cleared.
        setContainedBinding(this.pickerBinding);
        this.header.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the whole binding dirty. executeBindings ignores which bits are
                // set, so any nonzero value forces a pass over both nested bindings.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        pickerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending if its own flag is set or either nested binding is pending. They
        // are checked in the same order as execution.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (pickerBinding.hasPendingBindings()) {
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
        // toolbarBinding runs before pickerBinding. No values pass between them here.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(pickerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
