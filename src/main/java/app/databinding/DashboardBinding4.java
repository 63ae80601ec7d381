/*
 * Exposes the dashboard layout's views as public final fields, which the constructor sets once.
 * The static inflate methods have the data binding library inflate the layout and return its
 * binding, cast to this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.DashboardTripMode;
import com.lanmenia.ui.ButtonWithBG;

/**
 * Base class for the dashboard views. The headerBar is held as an included layout's binding rather
 * than as a view.
 */
public abstract class DashboardBinding4 extends AbstractBinding {

    // views
    @NonNull
    public final ToolbarBinding headerBar;

    @NonNull
    public final ButtonWithBG saveBar;

    @NonNull
    public final ImageView tripModeIcon;

    @NonNull
    public final RecyclerView routeList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DashboardTripMode tripModeView;


    protected DashboardBinding4(Object bindingComponent, View root, int localFieldCount, @NonNull ToolbarBinding headerBar , @NonNull ButtonWithBG saveBar , @NonNull ImageView tripModeIcon , @NonNull RecyclerView routeList , @NonNull ScrollView scrollView , @NonNull DashboardTripMode tripModeView ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBar = headerBar;
        this.saveBar = saveBar;
        this.tripModeIcon = tripModeIcon;
        this.routeList = routeList;
        this.scrollView = scrollView;
        this.tripModeView = tripModeView;
    }
    @NonNull
    public static DashboardBinding4 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The one-argument form always passes a null component to the two-argument form.
        return inflate(inflater, null);
    }

    @NonNull
    public static DashboardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The cast throws ClassCastException if the
        // binding created for this layout is not a DashboardBinding4.
        return (DashboardBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558439, null, false, bindingComponent);
    }
}
