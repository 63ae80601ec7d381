/*
 * Attaches a row layout with a title, subtitle, detail text and icon, all located by view id, and
 * binds no data to them. setItem only records the item, and executeBindings only clears the
 * pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.customform2.FilledFormItem;

public class ItemRowBinding3 extends ItemDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the five-entry array; slot 0 is the root.
        viewsWithIds.put(2131362400, 1);
        viewsWithIds.put(2131363038, 2);
        viewsWithIds.put(2131361914, 3);
        viewsWithIds.put(2131362163, 4);
    }
    private final RelativeLayout mboundView0;

    public ItemRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order subtitle 3, detail 4, icon 1, title 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; it marks the pass queued by the constructor.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(FilledFormItem Item) {
        // Stores the item for getItem without marking a bit or requesting a rebind, since no view
        // here reads it.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
