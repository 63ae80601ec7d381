/*
 * Binds a list screen with an included toolbar and gives that toolbar its title. The constructor
 * maps nine slots, hands the cast views to ContentBinding, registers the toolbar as contained and
 * requests a full rebind. invalidateAll and hasPendingBindings propagate to the toolbar binding.
 * executeBindings applies the title when the full-rebind bit is set and then flushes the toolbar's
 * own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.ui.util.EndlessRecyclerView;

@SuppressWarnings("unused")
public class CarsharingListBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include on slot 0 puts the toolbar's binding at slot 1. The id map then supplies
        // slots 2 through 8, matching the count of 9 passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[]{"appbar_layout"}, // toolbar
                new int[]{1},
                new int[]{2131558492});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362761, 2);
        VIEW_IDS.put(2131362785, 3);
        VIEW_IDS.put(2131362629, 4);
        VIEW_IDS.put(2131362628, 5);
        VIEW_IDS.put(2131362630, 6);
        VIEW_IDS.put(2131362624, 7);
        VIEW_IDS.put(2131362622, 8);
    }

    private final RelativeLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public CarsharingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private CarsharingListBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The local field count is 1. Each cast selects a slot for one ContentBinding field; for
        // example, slot 2 is the ProgressBar and slot 6 is the title text. Reordering here without
        // changing VIEW_IDS would mix the views up.
        super(bindingComponent, root, 1,
                        (ToolbarBinding) bindings[1],
                        (FloatingActionButton) bindings[8],
                        (CardView) bindings[7],
                        (LottieAnimationView) bindings[5],
                        (View) bindings[4],
                        (TextView) bindings[6],
                        (ProgressBar) bindings[2],
                        (EndlessRecyclerView) bindings[3]
        );
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x02 is used, and it is the condition for setting the title during the next
            // rebind.
            dirtyFlags = 0x02L;
        }
        // Invalidating the include as well means the full rebind covers the toolbar's own state.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the included toolbar has queued work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set their
            // bits for a later rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // appbar
        if ((dirtyFlags & 0x02L) != 0) {
            // The title is set only when the snapshot holds the full-rebind bit.
            this.appBar.setTitle("carsharing_title");
        }

        // Flushes the toolbar's pending bindings last, after its title has been set above.
        executeBindingsOn(this.appBar);
    }
}
