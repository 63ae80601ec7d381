/*
 * Binds a details layout under a nested scroll view root, mapping six views by id into seven slots
 * and passing them to ScrollListBindingBase. There are no includes or variables. After
 * construction the binding just holds one dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class ScrollDetailsBinding extends ScrollListBindingBase {

    /**
     * No includes, so mapBindings gets a null include table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6. Slot 0 is the NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362381, 1);
        sViewsWithIds.put(2131362343, 2);
        sViewsWithIds.put(2131363124, 3);
        sViewsWithIds.put(2131362140, 4);
        sViewsWithIds.put(2131362141, 5);
        sViewsWithIds.put(2131362785, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ScrollDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrollDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions differ from slot numbers: formName is slot 4, the subtitle 5, overviewName 2,
        // bottomTextHolder 1, mainListView 6 and creatorIcon 3. Mixing up the two TextView slots
        // would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here. Every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
