/*
 * Builds a card whose eight inner views are found by id and passed as typed fields to
 * DetailRowBinding2, with the root kept as cardView. It has no bound properties, so its binding
 * cycle only moves one flag. invalidateAll sets bit 0x1, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

public class CardDetailBinding extends DetailRowBinding2 {

    /**
     * No included layouts, so every slot after 0 comes from viewIdMap.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362683, 1);
        viewIdMap.put(2131363038, 2);
        viewIdMap.put(2131362107, 3);
        viewIdMap.put(2131362933, 4);
        viewIdMap.put(2131362942, 5);
        viewIdMap.put(2131362883, 6);
        viewIdMap.put(2131362273, 7);
        viewIdMap.put(2131362276, 8);
    }
    // views
    private final CardView cardView;

    public CardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root card in 0 and the eight mapped ids in 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailRowBinding2's parameter order, not slot order: icon comes from
        // slot 3, title from slot 7.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextViewTranslatable) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (MaterialDivider) bindings[6]
            , (TextViewTranslatable) bindings[4]
            , (TextView) bindings[5]
            , (TextViewTranslatable) bindings[2]
        );
        // Slot 0 is the root view itself, kept here as the card.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so a pass just clears the flag.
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
                // Marks only bit 0x1, so hasPendingBindings returns true until the next pass
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
