package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.lanmenia.app.custom.Tile;

public class TilePairBinding extends TwoTilesBinding {
    @Nullable
    private static final g_2.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 1);
        // Slots 1 and 2 match the indices the private constructor casts to Tile. Slot 0 is the
        // root.
        sViewsWithIds.put(2131362043, 2);
    }

    public TilePairBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot read below (2).
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TilePairBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the parent's first Tile parameter receives the view
        // stored at slot 2.
        super(bindingComponent, root, 0, (Tile) bindings[2], (Tile) bindings[1]);
        // Replaced by 1 in t() before the constructor returns.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        t();
    }

    @Override
    public void t() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void k() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
