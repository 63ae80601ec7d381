/*
 * Binds a panel with a bar chart, a score view and several text views, all id-mapped into the
 * fields of EvvoLinBaseBinding. Unlike most bindings here it keeps no root field of its own: the
 * RelativeLayout in slot 0 is handed to the base class with the other views. No variables are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinScore;

public class EvvoLinBinding extends EvvoLinBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six ids map to slots 1 through 6; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363038, 1);
        sViewsWithIds.put(2131362058, 2);
        sViewsWithIds.put(2131362832, 3);
        sViewsWithIds.put(2131363051, 4);
        sViewsWithIds.put(2131363048, 5);
        sViewsWithIds.put(2131362076, 6);
    }
    private long mDirtyFlags = -1L;

    public EvvoLinBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots in all: the six id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvvoLinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and is passed as the third view argument.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (BarChart) bindings[6]
            , (RelativeLayout) bindings[0]
            , (EvvoLinScore) bindings[3]
            , (TextViewTranslatable) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the layout tag on container before setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag with 0x1 and schedules the first rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
