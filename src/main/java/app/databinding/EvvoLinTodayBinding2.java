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

/**
 * Views of the fragment_driver_behavior_today layout, plus the included app bar binding. It has no
 * variables.
 */
public abstract class EvvoLinTodayBinding2 extends AbstractBinding {

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final TextView averageLabel;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final TextView emptyLabel;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView maxLabel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView summaryLabel;

    @NonNull
    public final EvvoLinToday todayView;

    @NonNull
    public final TextViewTranslatable totalLabel;

    @NonNull
    public final ToolbarBinding appBarBinding;

    /**
     * The arguments come in a different order from the fields, starting with the app bar binding.
     * Subclasses must pass the views in this order.
     */
    protected EvvoLinTodayBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding appBarBinding, BarChart barChart,
        RelativeLayout chartContainer, TextView averageLabel, TextView footerLabel,
        TextView headerLabel, NestedScrollView scrollView, ProgressBar progressBar,
        RecyclerView itemList, RelativeLayout emptyContainer, TextView emptyLabel,
        TextView maxLabel, TextView summaryLabel, TextViewTranslatable totalLabel,
        EvvoLinToday todayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.barChart = barChart;
        this.chartContainer = chartContainer;
        this.averageLabel = averageLabel;
        this.footerLabel = footerLabel;
        this.headerLabel = headerLabel;
        this.emptyContainer = emptyContainer;
        this.emptyLabel = emptyLabel;
        this.itemList = itemList;
        this.maxLabel = maxLabel;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.summaryLabel = summaryLabel;
        this.todayView = todayView;
        this.totalLabel = totalLabel;
    }

    @NonNull
    public static EvvoLinTodayBinding2 inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static EvvoLinTodayBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root itself. No
        // parent layout params are applied at inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_evvolin, null, false, component);
    }
}
