/*
 * Connects a layout with a RelativeLayout root to LottieCardBinding. Five view IDs fill slots 1 to
 * 5, the constructor casts them to the base fields, and a dirty-flag word under the instance lock
 * marks a pending rebind. Its ID table and slot order match LottieCardBindingImpl, and
 * executeBindings binds nothing and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.Button;

import app.res3.IdRes;

public class LottieCardAltBindingImpl extends LottieCardBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.card, 1);
        sViewsWithIds.put(IdRes.titleText, 2);
        sViewsWithIds.put(IdRes.image, 3);
        sViewsWithIds.put(IdRes.animation, 4);
        sViewsWithIds.put(IdRes.actionButton, 5);
    }

    public LottieCardAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the RelativeLayout root in slot 0, and card, title, image, animation and
        // action button in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LottieCardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order animation, button, image, card, title, so the slots go
        // 4, 5, 3, 1, 2; the image ID's view becomes imageView.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[4]
                , (Button) bindings[5]
                , (ImageView) bindings[3]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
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
