package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * No expressions are bound here. The dirty flags only record whether a pass is pending, and executeBindings()
 * just clears them.
 */
public class EditorInputBinding extends SearchFieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Values 1–5 are the bindings slots the private constructor reads. Slot 0 holds the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361941, 1);
        sViewsWithIds.put(2131362851, 2);
        sViewsWithIds.put(2131362095, 3);
        sViewsWithIds.put(2131362883, 4);
        sViewsWithIds.put(2131362282, 5);
    }

    public EditorInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot read below (5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditorInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TextViewTranslatable) bindings[5], (AppCompatEditText) bindings[2], (MaterialDivider) bindings[4]);
        // invalidateAll() at the end overwrites this -1 with 1, so a new instance starts with exactly one
        // pending pass.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. In this class only executeBindings() resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
