/*
 * Fills RadioInputBinding from an inflated layout with a LinearLayout root. Five view IDs go to
 * slots 1 to 5, the constructor casts them into the base fields, and a dirty-flag word guarded by
 * the instance lock marks a pending rebind. executeBindings binds no values and only clears the
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class RadioInputBindingImpl extends RadioInputBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout root;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.radioButton, 1);
        sViewsWithIds.put(IdRes.radioCard, 2);
        sViewsWithIds.put(IdRes.titleText, 3);
        sViewsWithIds.put(IdRes.inputField, 4);
        sViewsWithIds.put(IdRes.radioLabel, 5);
    }

    public RadioInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0, then radio button, card, title, input and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RadioInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names shift here: radioLabel becomes labelText, radioCard becomes card, and the
        // titleText view becomes subtitleText.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (RadioButton) bindings[1]
                , (CardView) bindings[2]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root is the parameter View, which shadows the field.
        setRootTag(root);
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
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
