/*
 * Holds the views of a dashboard layout as public final fields: included bindings for a toolbar,
 * filter, summary, map and footer panel; a chart view; a header view; a status row; and several
 * FrameLayouts used as containers and sections. The constructor only passes the binding component,
 * the root view and the local field count up to AbstractBinding, then stores each given view. No
 * inflate method and no binding logic is declared, so a subclass must supply the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;


import com.lanmenia.app.custom.ChartsView;
import com.lanmenia.app.custom.DashboardHeader;

public abstract class DashboardBinding extends AbstractBinding {

    public final ToolbarBinding toolbar;
    public final FrameLayout carsharingFragmentContainer;
    public final DashboardDriverBinding filterPanel;

    public final ChartsView chartsView;

    public final FrameLayout evvoLinContainer;

    public final FloatingActionBinding summaryPanel;

    public final DashboardHeader dashboardHeader;

    public final FrameLayout sosFragmentContainer;

    public final LinearLayout statusRow;

    public final RecyclerPanelBinding mapPanel;

    public final ButtonRowBinding footerPanel;

    public final FrameLayout sectionOne;

    public final FrameLayout sectionTwo;

    public final FrameLayout sectionThree;

    public final FrameLayout worktimeFragmentContainer;

    /**
     * Each argument is stored without a check, so a null passed here stays null in its field. The
     * order of parameters must match what the subclass passes, because neighbouring FrameLayout
     * parameters share a type and a swap would still compile.
     */
    protected DashboardBinding(Object bindingComponent, View view, int localFieldCount,
                               ToolbarBinding toolbar, FrameLayout carsharingFragmentContainer, DashboardDriverBinding filterPanel
            , ChartsView chartsView, FrameLayout evvoLinContainer, FloatingActionBinding summaryPanel, DashboardHeader dashboardHeader, FrameLayout sosFragmentContainer, LinearLayout statusRow, RecyclerPanelBinding mapPanel, ButtonRowBinding footerPanel, FrameLayout sectionOne, FrameLayout sectionTwo, FrameLayout sectionThree, FrameLayout worktimeFragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.carsharingFragmentContainer = carsharingFragmentContainer;
        this.filterPanel = filterPanel;
        this.chartsView = chartsView;
        this.evvoLinContainer = evvoLinContainer;
        this.summaryPanel = summaryPanel;
        this.dashboardHeader = dashboardHeader;
        this.sosFragmentContainer = sosFragmentContainer;
        this.statusRow = statusRow;
        this.mapPanel = mapPanel;
        this.footerPanel = footerPanel;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.worktimeFragmentContainer = worktimeFragmentContainer;
    }

}
