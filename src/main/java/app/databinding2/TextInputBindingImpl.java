/*
 * Builds a TextInputBinding from an inflated layout with a LinearLayout root. Seven view IDs fill
 * slots 1 to 7, and the constructor casts them into the base fields in the base parameter order. A
 * dirty-flag word under the instance lock shows whether a rebind is pending; the layout binds no
 * values, so executeBindings only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import app.res3.IdRes;

public class TextInputBindingImpl extends TextInputBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout root;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.inputLayout, 1);
        sViewsWithIds.put(IdRes.inputContainer, 2);
        sViewsWithIds.put(IdRes.inputField, 3);
        sViewsWithIds.put(IdRes.footerText, 4);
        sViewsWithIds.put(IdRes.subtitleText, 5);
        sViewsWithIds.put(IdRes.inputTitle, 6);
        sViewsWithIds.put(IdRes.headerText, 7);
    }

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root, then slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The view in slot 5, subtitleText, is stored in the base field hint, and inputField in slot 3
     * becomes edit.
     */
    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order gives slots 6, 3, 7, 5, 1, 2, 4. inputTitle becomes titleText, headerText
        // becomes hintText, subtitleText becomes helperText, and inputContainer becomes rootL.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (AppCompatEditText) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextInputLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so the first executeBindings runs for the new
        // views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
