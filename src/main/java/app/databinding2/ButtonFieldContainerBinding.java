/*
 * Concrete binding for the button-and-field layout. The public constructor asks mapBindings to
 * walk the root view and fill an eight-slot array: slot 0 is the root LinearLayout and slots 1 to
 * 7 are the views whose ids sViewsWithIds lists. The private constructor casts each slot and
 * forwards it to ButtonFieldBinding, then clears the root's tag, tags the root with this binding
 * and marks everything dirty. No variables or expressions are declared, so executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import com.lanmenia.app.R;

public class ButtonFieldContainerBinding extends ButtonFieldBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns, and those slot numbers must
     * match the indexes read in the private constructor. For example, R.id.fieldButton goes to
     * slot 7, which becomes primaryButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldTitleText, 1);
        sViewsWithIds.put(R.id.fieldSubtitleText, 2);
        sViewsWithIds.put(R.id.fieldInput, 3);
        sViewsWithIds.put(R.id.fieldContainer, 4);
        sViewsWithIds.put(R.id.fieldCaptionText, 5);
        sViewsWithIds.put(R.id.fieldFooterText, 6);
        sViewsWithIds.put(R.id.fieldButton, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ButtonFieldContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 8 is the array length: the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonFieldContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanmenia.ui.Button) bindings[7]
            , (com.lanmenia.ui.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), so the binding reads as pending before any bind has run.
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // rebind;
        requestRebind();
    }
}
