/*
 * Abstract data binding base for an overview screen, with fifteen final references assigned once
 * by the constructor. Two static inflate methods build it from a layout resource. The one-argument
 * form calls the deprecated two-argument form with a null component, and that form inflates
 * without a parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconTextBaseBinding;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.RowFieldDateTimeOverview;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the overview screen views. carHeader and distance are nested bindings for included layouts,
 * and the rest are plain views.
 */
public abstract class OverviewFragmentBindingBase extends AbstractBinding {
    @NonNull
    public final AppBarBinding carHeader;

    @NonNull
    public final RowFieldDateTimeOverview dateTimeTo;

    @NonNull
    public final RowFieldDateTimeOverview dateTimeFrom;

    @NonNull
    public final Button btnAvailable;

    @NonNull
    public final FragmentContainerView fragmentContainerView4;

    /**
     * Typed from app.databinding2 through the import above, not the IconTextBaseBinding declared
     * in app.databinding.
     */
    @NonNull
    public final IconTextBaseBinding distance;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final RecyclerView stopsRecycler;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final TextViewTranslatable pageTitle;

    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    @NonNull
    public final LinearLayout summary;

    @NonNull
    public final CardView cardBtnAvailable;

    @NonNull
    public final ScrollView sv;

    /**
     * Arguments follow neither the field order nor any grouping. Two share the
     * RowFieldDateTimeOverview type and two the LinearLayout type, so swapping dateTimeFrom with
     * dateTimeTo, or summary with infoContainer, compiles and binds the wrong views.
     */
    protected OverviewFragmentBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAvailable, CardView cardBtnAvailable,
            RowFieldDateTimeOverview dateTimeFrom, LinearLayout summary,
            RowFieldDateTimeOverview dateTimeTo, IconTextBaseBinding distance,
            LinearLayout infoContainer, RelativeLayout mainContainer, AppBarBinding carHeader,
            FragmentContainerView fragmentContainerView4, RecyclerView stopsRecycler,
            TextViewTranslatable pageTitle, ScrollView sv,
            SlidingUpPanelLayout slidingLayout, TextView tvAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAvailable = btnAvailable;
        this.cardBtnAvailable = cardBtnAvailable;
        this.dateTimeFrom = dateTimeFrom;
        this.summary = summary;
        this.dateTimeTo = dateTimeTo;
        this.distance = distance;
        this.infoContainer = infoContainer;
        this.mainContainer = mainContainer;
        this.carHeader = carHeader;
        this.fragmentContainerView4 = fragmentContainerView4;
        this.stopsRecycler = stopsRecycler;
        this.pageTitle = pageTitle;
        this.sv = sv;
        this.slidingLayout = slidingLayout;
        this.tvAvailable = tvAvailable;
    }

    @NonNull
    public static OverviewFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static OverviewFragmentBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned binding's root is
        // not yet in any view hierarchy. The cast requires the layout to produce a subclass of
        // this base.
        return (OverviewFragmentBindingBase)ViewDataBinding.<OverviewFragmentBindingBase>inflateInternal(inflater, 2131558635, null, false, component);
    }
}
