/*
 * Binds a trip detail screen for data binding. mapBindings fills sixteen slots with the root, two
 * tagged containers, an included distance row and twelve id-tagged views, and the constructor
 * casts them into the OverviewFragmentBindingBase fields. The included distance binding is
 * registered as contained. The dirty-bit methods pass invalidation, pending checks and execution
 * on to that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.RowFieldDateTimeOverview;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.databinding2.IconTextBaseBinding;

public class TripDetailBinding2 extends OverviewFragmentBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 2 includes the row_distance_time layout, whose binding takes slot 4.
        // The root, the containers in slots 1 and 2, this include and the twelve ids add up to the
        // sixteen slots.
        sIncludes.setIncludes(2, new String[] {"row_distance_time"}, new int[] {4}, new int[] {2131558823});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362381, 3);
        sViewsWithIds.put(2131362903, 5);
        sViewsWithIds.put(2131362506, 6);
        sViewsWithIds.put(2131362834, 7);
        sViewsWithIds.put(2131362169, 8);
        sViewsWithIds.put(2131362168, 9);
        sViewsWithIds.put(2131362170, 10);
        sViewsWithIds.put(2131362788, 11);
        sViewsWithIds.put(2131362785, 12);
        sViewsWithIds.put(2131362055, 13);
        sViewsWithIds.put(2131362004, 14);
        sViewsWithIds.put(2131363081, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public TripDetailBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and a wrong index casts
        // the wrong view at construction. Slot 3 is wrapped by AppBarBinding only when
        // found, otherwise the base receives null.
        super(bindingComponent, root, 1
            , (Button) bindings[14]
            , (CardView) bindings[13]
            , (RowFieldDateTimeOverview) bindings[9]
            , (LinearLayout) bindings[8]
            , (RowFieldDateTimeOverview) bindings[10]
            , (IconTextBaseBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , bindings[3] != null ? AppBarBinding.bind((View) bindings[3]) : null
            , (FragmentContainerView) bindings[6]
            , (RecyclerView) bindings[12]
            , (TextViewTranslatable) bindings[11]
            , (ScrollView) bindings[7]
            , (SlidingUpPanelLayout) bindings[5]
            , (TextView) bindings[15]
            );
        // Registers the distance binding after super has stored it and before invalidateAll
        // reaches into it.
        this.setContainedBinding(this.distance);
        // These two containers fill slots 1 and 2, which are not in sViewsWithIds, and their tags
        // are cleared once the mapping is done.
        this.infoContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Runs the distance row's pending bindings once this binding's flag is cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.distance);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the distance row also counts as pending for this binding.
        if (distance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the distance row too, so a later executeBindings refreshes both.
        distance.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
