/*
 * Stores the views of a dashboard layout with a sliding panel, a trip-mode section, stats blocks
 * and a list. It also offers static inflate entry points that build the concrete binding from one
 * layout resource. The inflate methods delegate to ViewDataBinding.inflateInternal, which creates
 * the binding class for that layout. The fields are filled once through the protected constructor
 * and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.DashboardTripMode;
import com.lanmenia.ui.ButtonWithBG;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class DashboardBaseBinding extends AbstractBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final TwoItemBinding includedPanel;
    public final AppCompatImageView imageView;
    public final RelativeLayout tripModeRoot;
    public final IconTextBaseBinding tripStats;
    public final RecyclerView list;
    public final ButtonWithBG button;
    public final ScrollView scrollView;
    public final SlidingUpPanelLayout slidingPanel;
    public final TwoStatsBinding statsBlock;
    public final DashboardTripMode tripMode;

    /**
     * Subclasses must pass views in this order, since fields are assigned by position.
     * includedPanel, tripStats and statsBlock are child bindings rather than views.
     */
    protected DashboardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , TwoItemBinding includedPanel
        , AppCompatImageView imageView
        , RelativeLayout tripModeRoot
        , IconTextBaseBinding tripStats
        , RecyclerView list
        , ButtonWithBG button
        , ScrollView scrollView
        , SlidingUpPanelLayout slidingPanel
        , TwoStatsBinding statsBlock
        , DashboardTripMode tripMode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.includedPanel = includedPanel;
        this.imageView = imageView;
        this.tripModeRoot = tripModeRoot;
        this.tripStats = tripStats;
        this.list = list;
        this.button = button;
        this.scrollView = scrollView;
        this.slidingPanel = slidingPanel;
        this.statsBlock = statsBlock;
        this.tripMode = tripMode;
    }

    /**
     * Shorthand that passes a null binding component to the two-argument overload.
     */
    public static DashboardBaseBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with a null parent and attach set to false, so the caller must add getRoot() to a
     * view tree itself. The cast succeeds only if the binding created for that layout extends this
     * class.
     */
    public static DashboardBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DashboardBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, bindingComponent);
    }

}
