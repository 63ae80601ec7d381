/*
 * Exposes two styleable attribute arrays from R as static fields of one class.
 */
package app.styles;

import com.lanmenia.app.R;

public abstract class StyleableAttrs {
    public static final int[] bottomNavigationItem = R.styleable.BottomNavigationItem;
    public static final int[] dashboardTripMode = R.styleable.DashboardTripMode;
}
