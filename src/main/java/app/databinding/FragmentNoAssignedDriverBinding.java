/*
 * Data binding for the notice that no driver is assigned. mapBindings fills two slots: the root in
 * 0 and the continue button in 1. With no variables, invalidateAll sets the only dirty bit and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanmenia.ui.Button;

/**
 * The notice that no driver is assigned to the vehicle, closed by its continue button.
 */
public class FragmentNoAssignedDriverBinding extends AbstractBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362825, 1);
    }

    public final Button continueButton;
    private long mDirtyFlags = -1L;

    public FragmentNoAssignedDriverBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers the root plus the button, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentNoAssignedDriverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast requires the view at that id to be this Button class and throws otherwise.
        this.continueButton = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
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
            // True from invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
