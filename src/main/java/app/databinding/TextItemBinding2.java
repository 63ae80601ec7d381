/*
 * Binds one string property into a text view. setText stores the value and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings writes the stored text when either bit is in its copy of
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.lanmenia.app.BR;
import com.lanmenia.app.custom.TextViewTranslatable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding2 extends BaseTitleBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the parent's TextView is mapped by id, into slot 2; slot 1 is the text view that
        // receives the bound text.
        viewIdMap.put(2131363131, 2);
    }
    // views
    private final LinearLayout container;
    private final TextViewTranslatable textView;

    public TextItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slot 2, while the bound text view in slot 1 stays private here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (com.lanmenia.app.custom.TextViewTranslatable) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        // Set under the lock shared with executeBindings, so a pass running at the same time
        // leaves the bit for the next one.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textText = this.mText;

        // Mask 0x3 covers both a setText change and a full invalidate: a copy of 0x1 or of 0x2
        // rewrites textView with the current mText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, and 0x2 alone still triggers the write.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
