/*
 * Binds a row layout whose root and three id-mapped views become IconTextItemBinding's fields.
 * With no bound properties, its binding cycle just sets and clears dirty bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.custom.TextViewTranslatable;

public class IconRowBinding extends IconTextItemBinding {

    /**
     * Three ids map to slots 1 to 3; slot 0 is the root, cast to the container LinearLayout.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361941, 1);
        viewIdMap.put(2131363038, 2);
        viewIdMap.put(2131362282, 3);
    }

    public IconRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 3 feeds titleText and slot 2 feeds label.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextViewTranslatable) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
        );
        // The root's inflation tag is cleared before setRootTag stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
                // This is the only bit ever set here, and executeBindings zeroes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
