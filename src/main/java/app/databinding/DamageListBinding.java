/*
 * Binds a damage list card for data binding, combining plain views with an included attachments
 * layout whose binding becomes imageGroup. mapBindings fills an eight-slot array, and the
 * constructor casts the slots into the base fields, registers imageGroup as a contained binding
 * and clears the tags of the two tagged containers. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's dirty bit and then forward to imageGroup. That way
 * the included layout is invalidated, checked and rebound together with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lanmenia.app.custom.DamageIsFixedChooser;

public class DamageListBinding extends DamageFixedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 includes one layout, named damage_attachments_container, whose
        // binding lands in slot 2. With slot 0 for the card and the ids in slots 3 to 7, that
        // gives the eight slots passed to IncludedLayouts and mapBindings.
        sIncludes.setIncludes(1, new String[] {"damage_attachments_container"}, new int[] {2}, new int[] {2131558555});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363004, 3);
        sViewsWithIds.put(2131363038, 4);
        sViewsWithIds.put(2131362971, 5);
        sViewsWithIds.put(2131361913, 6);
        sViewsWithIds.put(2131362331, 7);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final RelativeLayout rootView;

    public DamageListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DamageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (DamageIsFixedChooser) bindings[7]
            , (VehicleCardsBindingBase) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.setContainedBinding(this.imageGroup);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootView = (RelativeLayout) bindings[1];
        this.rootView.setTag(null);
        this.setRootTag(root);
        // Called last, once imageGroup and both containers are set, because it also invalidates
        // imageGroup.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flag is cleared, outside
        // the lock.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.imageGroup);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, it still reports pending work if the
        // included binding has any.
        if (imageGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        imageGroup.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
