/*
 * Binds a content screen that includes a toolbar layout, and sets that toolbar's title. The
 * constructor maps nine view slots, passes them to ContentBinding, registers the toolbar as a
 * contained binding and schedules a full rebind. Invalidation and the pending-work check both
 * reach into the toolbar binding. Each rebind sets the title when the full-rebind bit is set and
 * then runs the toolbar's own bindings.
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
public class CarsharingBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root, declares one include. mapBindings places that include's binding at
        // slot 1, and slots 2 to 8 are filled from VIEW_IDS below.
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

    public CarsharingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private CarsharingBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Passes 1 as the local field count. The cast order decides which slot feeds each
        // ContentBinding field, so VIEW_IDS and this list must change together; for example, slot
        // 8 is the FloatingActionButton and slot 3 is the list.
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
        // Registers the included toolbar binding with this one as its container.
        setContainedBinding(this.appBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x02 is the full-rebind bit, and executeBindings tests it before setting the toolbar
            // title.
            dirtyFlags = 0x02L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes the included layout as well
        // as this one.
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
        // Work queued only in the toolbar still counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // rest of the pass leaves its bit for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // appbar
        if ((dirtyFlags & 0x02L) != 0) {
            // Runs only on a full rebind, so the title is set once after each invalidateAll call.
            this.appBar.setTitle("carsharing_title");
        }

        // Executes the toolbar binding's pending work after the title update above, within the
        // same pass.
        executeBindingsOn(this.appBar);
    }
}
