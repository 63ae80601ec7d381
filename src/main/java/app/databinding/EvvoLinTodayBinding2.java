/*
 * Declares the views of the evvolin activity layout as public final fields, plus the binding of
 * its included app bar. A subclass constructor fills them once from the mapped binding slots. The
 * static inflate methods inflate that layout through the data binding library and return the
 * resulting binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinToday;

public abstract class EvvoLinTodayBinding2 extends AbstractBinding {

    @NonNull
    public final BarChart dailyChart;

    @NonNull
    public final RelativeLayout chartDatesL;

    @NonNull
    public final TextView dateFirst;

    @NonNull
    public final TextView dateMid;

    @NonNull
    public final TextView dateLast;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final TextView selectedDate;

    @NonNull
    public final RecyclerView eventsList;

    @NonNull
    public final TextView scorePercent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView parentLayout;

    @NonNull
    public final TextView selectedRating;

    @NonNull
    public final EvvoLinToday todayScore;

    @NonNull
    public final TextViewTranslatable totalLabel;

    @NonNull
    public final ToolbarBinding appbar;

    /**
     * Subclasses pass the views in this parameter order, which differs from the field order below.
     * Swapping two views of the same type still compiles but binds the wrong view.
     */
    protected EvvoLinTodayBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding appbar, BarChart dailyChart,
        RelativeLayout chartDatesL, TextView dateFirst, TextView dateMid,
        TextView dateLast, NestedScrollView parentLayout, ProgressBar progressBar,
        RecyclerView eventsList, RelativeLayout emptyContainer, TextView selectedDate,
        TextView scorePercent, TextView selectedRating, TextViewTranslatable totalLabel,
        EvvoLinToday todayScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.dailyChart = dailyChart;
        this.chartDatesL = chartDatesL;
        this.dateFirst = dateFirst;
        this.dateMid = dateMid;
        this.dateLast = dateLast;
        this.emptyContainer = emptyContainer;
        this.selectedDate = selectedDate;
        this.eventsList = eventsList;
        this.scorePercent = scorePercent;
        this.progressBar = progressBar;
        this.parentLayout = parentLayout;
        this.selectedRating = selectedRating;
        this.todayScore = todayScore;
        this.totalLabel = totalLabel;
    }

    @NonNull
    public static EvvoLinTodayBinding2 inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static EvvoLinTodayBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout parameters on the root element
        // take effect only once the caller adds the root view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_evvolin, null, false, component);
    }
}
