/*
 * Creates an ImageTextBinding from an inflated view whose root is a CardView. The static table
 * places three IDs in slots 1 to 3, the constructor casts them to the base fields, and dirty flags
 * under the instance lock record a pending rebind. executeBindings binds no values and only resets
 * the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class ImageTextBindingImpl extends ImageTextBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView root;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.titleText, 1);
        sViewsWithIds.put(IdRes.icon, 2);
        sViewsWithIds.put(IdRes.descriptionText, 3);
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the CardView root, then title, icon and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon ID's view becomes iconImage, and the descriptionText view becomes subtitleText.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        // root is the constructor parameter here, not the CardView field.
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
