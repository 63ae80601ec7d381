/*
 * Builds a LottieCardBinding from an inflated view with a RelativeLayout root. The static table
 * assigns the card, title, image, animation and action button IDs to slots 1 to 5, and the
 * constructor casts each slot to its base field. Flags under the instance lock track a pending
 * rebind; executeBindings binds no values and only resets them.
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

public class LottieCardBindingImpl extends LottieCardBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout root;
    /**
     * Begins at -1, so a pending rebind is reported until executeBindings sets it to 0.
     */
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

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3, 1, 2 follow the base parameter order; a wrong index here would cast the
        // wrong view and throw ClassCastException when the types differ.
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
