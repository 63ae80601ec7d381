/*
 * Binds a selectable row for a NavigationApp item. setModel stores the item, marks bit 0x1 and
 * requests a rebind, and executeBindings reads the item's name and selected flag. The name goes
 * into titleText, and the selected flag shows or hides containerLayout. invalidateAll uses bit
 * 0x2, so the first pass writes both values even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

import app.navigation.NavigationApp;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiptItemBinding extends TitleIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slot 3 is registered by id; mapBindings fills the other three slots from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_icon, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ReceiptItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReceiptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.containerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable NavigationApp Item) {
        this.model = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelSelected = null;
        NavigationApp model = this.model;
        int modelSelectedViewVISIBLEViewGONE = 0;
        String modelName = null;

        // 0x3 covers a model change or a full refresh. With a null model, both name and selected
        // stay null, safeUnbox turns the null selected into false, the container is hidden, and
        // the title is given null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                modelSelected = model.getSelected();
                modelName = model.getName();
            }

            boolean modelSelectedIsFalse = safeUnbox(modelSelected) == false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelSelectedIsFalse) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, a model with selected true and a name shows containerLayout as VISIBLE
            // and writes the name. Selected false or null hides it with GONE.
            modelSelectedViewVISIBLEViewGONE = (safeUnbox(modelSelected)) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setVisibility(modelSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, modelName);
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
            // No setter sets 0x2, so it marks only a full refresh, and it falls inside the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
