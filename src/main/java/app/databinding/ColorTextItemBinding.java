/*
 * Binds a color onto a card's background and a string onto a label inside it. Each setter stores
 * its value, marks its own dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, then updates only the views whose bit, or the invalidate-all bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanmenia.app.BR;
import com.lanmenia.app.custom.TextViewTranslatable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ColorTextItemBinding extends ColorTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags;

    private final LinearLayout rootLayout;
    private final CardView cardView;
    private final TextViewTranslatable labelText;

    public ColorTextItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ColorTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits are set, so the binding counts as pending until invalidateAll below narrows the
        // flags to the single invalidate-all bit.
        this.mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);

        this.labelText = (TextViewTranslatable) bindings[2];
        this.labelText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the invalidate-all bit; both masks in executeBindings include it, so a full
            // invalidation refreshes the color and the text together.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs after this snapshot
            // leaves its bit set for the next pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String currentText = this.text;
        int currentColor = this.color;
        // Bit 2 comes from setColor and bit 1 from setText. Example: after only setColor the flags
        // are 2, so 2 & 6 updates the card while 2 & 5 is 0 and leaves the label untouched.
        long colorDirty = 6L & dirtyFlags;
        long textDirty = dirtyFlags & 5L;
        if (colorDirty != 0L) {
            this.cardView.setCardBackgroundColor(currentColor);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelText, currentText);
        }
    }

    @Override
    public void setColor(int color) {

        this.color = color;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {

        this.text = text;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.currentText);
        super.requestRebind();
    }
}
