/*
 * Builds the dashboard binding over a view tree with a RelativeLayout root, mapping one
 * appbar_layout include and five id-matched views into a seven-slot array. The constructor passes
 * those slots to DashboardBinding4, registers the include as a contained child and marks
 * everything dirty. executeBindings then sets the include's fixed title and runs the include's own
 * bindings. Pending state is true while either this binding's flag or the child's is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanmenia.ui.ButtonWithBG;

/**
 * Binds a RelativeLayout root whose headerBar include, at slot 1, gets a fixed title on the first
 * pass.
 */
public class DashboardBinding5 extends DashboardBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final RelativeLayout rootLayout;
    /**
     * Bit 2 (1 << localFieldCount, with a count of 1) is the invalidate-all flag and the only bit
     * tested here.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 the include inside it; slots 2 to 6 come from the id map
        // below, so mapBindings needs an array of 7.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 1 },
                new int[] { 2131558492 });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362838, 2);
        VIEW_ID_MAP.put(2131362419, 3);
        VIEW_ID_MAP.put(2131363079, 4);
        VIEW_ID_MAP.put(2131362785, 5);
        VIEW_ID_MAP.put(2131361951, 6);
    }

    public DashboardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private DashboardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1
                , (ToolbarBinding) objects[1]
                , (ButtonWithBG) objects[6]
                , (android.widget.ImageView) objects[3]
                , (androidx.recyclerview.widget.RecyclerView) objects[5]
                , (android.widget.ScrollView) objects[2]
                , (com.lanmenia.app.custom.DashboardTripMode) objects[4]
        );
        this.setContainedBinding(headerBar);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Example: right after invalidateAll the flags are 2, and 2 & 2 is nonzero, so the title
        // is set. A later pass with flags 0 skips the title but still runs the child.
        if ((localDirtyFlags & 2L) != 0) {
            headerBar.setTitle("change_type");
        }
        // The headerBar rebinds after setTitle, so the title is applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }
}
