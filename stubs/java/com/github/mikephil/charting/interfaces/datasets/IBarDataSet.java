// Stand-in for MPAndroidChart (no registry serves it): what a bar chart reads from one set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The bar colours, used by index and repeated when there are fewer colours than bars. */
    List<Integer> getColors();

    boolean isDrawValuesEnabled();
}
