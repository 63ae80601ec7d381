/*
 * Binds a header-style layout whose fifteen views are found by id into slots 1 to 15 of a
 * sixteen-slot array, with the root layout in slot 0. It has no includes and no variables, so the
 * binding holds fixed view references and its flag only tracks whether a pass is pending. The
 * superclass receives the slots in its own parameter order, starting with slot 6, then 1 and 2, so
 * edits to the id table and to that order must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public class MenuListBinding extends HeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor; an id absent
        // from the layout leaves its slot null, and the constructor passes that on as a null view.
        viewIds.put(2131361941, 1);
        viewIds.put(2131361942, 2);
        viewIds.put(2131363046, 3);
        viewIds.put(2131362415, 4);
        viewIds.put(2131361946, 5);
        viewIds.put(2131361940, 6);
        viewIds.put(2131361945, 7);
        viewIds.put(2131361944, 8);
        viewIds.put(2131361950, 9);
        viewIds.put(2131361948, 10);
        viewIds.put(2131362466, 11);
        viewIds.put(2131362282, 12);
        viewIds.put(2131362284, 13);
        viewIds.put(2131362286, 14);
        viewIds.put(2131362285, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public MenuListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private MenuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot is not of the listed type;
        // a null slot passes through as null.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (TextViewTranslatable) bindings[12]
            , (RelativeLayout) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (TextViewTranslatable) bindings[14]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextViewTranslatable) bindings[3]
            );
        // Slot 0 is the layout root, which here must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any non-zero value makes hasPendingBindings report a pass until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Binds no views; clearing the flag under the same lock as invalidateAll keeps the two
        // from interleaving.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
