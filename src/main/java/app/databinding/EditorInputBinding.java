package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * No expressions are bound here. The dirty flags only record whether a pass is pending, and k()
 * just clears them.
 */
public class EditorInputBinding extends SearchFieldBinding {
    @Nullable
    private static final g_2.i_2 sIncludes;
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

    public EditorInputBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot read below (5).
        this(bindingComponent, root, g_2.w(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditorInputBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (TextViewTranslatable) bindings[5], (AppCompatEditText) bindings[2], (MaterialDivider) bindings[4]);
        // t() at the end overwrites this -1 with 1, so a new instance starts with exactly one
        // pending pass.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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

    /**
     * True while any flag bit is set. In this class only k() resets them to 0.
     */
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
