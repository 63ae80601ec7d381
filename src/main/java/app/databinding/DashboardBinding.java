package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.lanmenia.app.custom.ChartsView;
import com.lanmenia.app.custom.DashboardHeader;

/**
 * Dashboard base with fifteen references and no variables or inflate helpers. Five of them are
 * nested bindings of included layouts.
 */
public abstract class DashboardBinding extends AbstractBinding {

    public final ToolbarBinding includedBar;
    public final FrameLayout filterContainer;
    /**
     * This is a nested binding of an included layout, as are summaryPanel, mapPanel and
     * footerPanel.
     */
    public final DashboardDriverBinding filterPanel;

    public final ChartsView chartsView;

    public final FrameLayout chartsContainer;

    public final FloatingActionBinding summaryPanel;

    public final DashboardHeader dashboardHeader;

    public final FrameLayout summaryContainer;

    public final LinearLayout statusRow;

    public final RecyclerPanelBinding mapPanel;

    public final ButtonRowBinding footerPanel;

    public final FrameLayout sectionOne;

    public final FrameLayout sectionTwo;

    public final FrameLayout sectionThree;

    public final FrameLayout sectionFour;

    protected DashboardBinding(Object bindingComponent, View view, int localFieldCount,
                               ToolbarBinding includedBar, FrameLayout filterContainer, DashboardDriverBinding filterPanel
            , ChartsView chartsView, FrameLayout chartsContainer, FloatingActionBinding summaryPanel, DashboardHeader dashboardHeader, FrameLayout summaryContainer, LinearLayout statusRow, RecyclerPanelBinding mapPanel, ButtonRowBinding footerPanel, FrameLayout sectionOne, FrameLayout sectionTwo, FrameLayout sectionThree, FrameLayout sectionFour) {
        // localFieldCount goes straight to the base. Every reference here is final and set only
        // once.
        super(bindingComponent, view, localFieldCount);
        this.includedBar = includedBar;
        this.filterContainer = filterContainer;
        this.filterPanel = filterPanel;
        this.chartsView = chartsView;
        this.chartsContainer = chartsContainer;
        this.summaryPanel = summaryPanel;
        this.dashboardHeader = dashboardHeader;
        this.summaryContainer = summaryContainer;
        this.statusRow = statusRow;
        this.mapPanel = mapPanel;
        this.footerPanel = footerPanel;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }

}
