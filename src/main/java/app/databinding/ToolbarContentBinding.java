/*
 * Binds the toolbar layout, pushing only the title into the name text view; the other fourteen
 * views are just found and exposed. setTitle stores the value, sets bit 1 under the lock and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags and
 * writes the title when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ToolbarContentBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 to 15 are found by view id. Slot 0 (the root) and slot 1 (name) come from binding
     * tags, so only those two have their tags cleared.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(2131361941, 2);
        VIEWS_WITH_IDS.put(2131361942, 3);
        VIEWS_WITH_IDS.put(2131362415, 4);
        VIEWS_WITH_IDS.put(2131361946, 5);
        VIEWS_WITH_IDS.put(2131361940, 6);
        VIEWS_WITH_IDS.put(2131361945, 7);
        VIEWS_WITH_IDS.put(2131361944, 8);
        VIEWS_WITH_IDS.put(2131361950, 9);
        VIEWS_WITH_IDS.put(2131361948, 10);
        VIEWS_WITH_IDS.put(2131362466, 11);
        VIEWS_WITH_IDS.put(2131362282, 12);
        VIEWS_WITH_IDS.put(2131362284, 13);
        VIEWS_WITH_IDS.put(2131362286, 14);
        VIEWS_WITH_IDS.put(2131362285, 15);
    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are not in parameter order; for example, avatar is slot 6 and backButton is slot
        // 2. Any layout change must keep each slot's view type matching its cast here.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (TextViewTranslatable) bindings[12], (RelativeLayout) bindings[13], (AppCompatImageView) bindings[15], (TextViewTranslatable) bindings[14], (LinearLayout) bindings[4], (TextView) bindings[11], (TextViewTranslatable) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.ToolbarBinding
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 3 covers the title bit and the refresh bit. For example, a new binding has flags 2
        // after invalidateAll, so name is set once even while title is null.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.name, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 on its own is enough, because the only check in executeBindings tests mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
