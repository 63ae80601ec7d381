/*
 * Binds the confirmation dialog's views into public fields that the dialog code reads and writes
 * directly; nothing is computed from variables here. Construction maps the root and seven views by
 * id into an eight-slot array, clears the root's tag, stores this binding on the root and flags
 * the layout dirty. The dirty flag only tracks whether a rebind is owed: executeBindings clears it
 * and touches no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;
import com.lanmenia.ui.Button;

/**
 * The confirmation dialog: a title, a description shown when there is one, a progress bar and
 * the confirm, cancel and secondary cancel buttons. The dialog fragment sets every text.
 */
public class ConfirmDialogBinding extends AbstractBinding {
    /**
     * Maps each view id to a slot: titleText 1, descriptionView 2, descriptionText 3, progress 4,
     * confirm 5, cancel 6 and secondary cancel 7, the order in which the constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 1);
        sViewsWithIds.put(2131362124, 2);
        sViewsWithIds.put(2131363125, 3);
        sViewsWithIds.put(2131362880, 4);
        sViewsWithIds.put(2131362017, 5);
        sViewsWithIds.put(2131362012, 6);
        sViewsWithIds.put(2131361909, 7);
    }

    public final TextView titleText;
    public final LinearLayout descriptionView;
    public final TextView descriptionText;
    public final ProgressBar progress;
    public final Button confirmButton;
    public final Button cancelButton;
    public final Button secondaryCancelButton;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with the single full-layout bit.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No includes, so null is passed; 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.descriptionView = (LinearLayout) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        this.confirmButton = (Button) bindings[5];
        this.cancelButton = (Button) bindings[6];
        this.secondaryCancelButton = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The root's tag, cleared just before, now holds this binding, so the binding can be
        // looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent; attachToRoot decides whether the dialog view is added to
        // it at once.
        return inflateInternal(inflater, R.layout.confirm_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
