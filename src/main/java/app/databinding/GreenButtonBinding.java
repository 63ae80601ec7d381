/*
 * Data binding for the green button, whose single text variable goes onto the root TextView.
 * setText sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * takes and clears the flags under the lock, then applies the text if either bit was set. Right
 * after construction the flags are 0x2, so the first execution sets the text, still null unless
 * setText came first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The rounded green button: its root is the button, and its text is the one variable.
 */
public class GreenButtonBinding extends AbstractBinding {
    private final TextView button;
    @Nullable
    private String mText;
    private long mDirtyFlags = -1L;

    public GreenButtonBinding(DataBindingComponent bindingComponent, View root) {
        // One slot holds the root, and no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GreenButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (TextView) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        // The value is stored before the flag is raised, so the rebind that follows reads the new
        // text.
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them. Both bits fall inside the 0x3
            // mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a setText arriving
            // during execution marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setText("Go") gives 0x1, and 0x1 & 0x3 is non-zero, so "Go" is applied.
        // TextViewBindingAdapter leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(button, mText);
        }
    }
}
