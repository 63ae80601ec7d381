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
 * Base class for the dashboard views. The toolbar is held as an included layout's binding rather
 * than as a view.
 */
public abstract class DashboardBinding4 extends AbstractBinding {

    // views
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ButtonWithBG tripButton;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final RecyclerView tripList;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DashboardTripMode tripMode;


    protected DashboardBinding4(Object bindingComponent, View root, int localFieldCount, @NonNull ToolbarBinding toolbar , @NonNull ButtonWithBG tripButton , @NonNull ImageView mapIcon , @NonNull RecyclerView tripList , @NonNull ScrollView scrollView , @NonNull DashboardTripMode tripMode ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tripButton = tripButton;
        this.mapIcon = mapIcon;
        this.tripList = tripList;
        this.scrollView = scrollView;
        this.tripMode = tripMode;
    }
    /**
     * Always inflates with no parent and unattached, so the caller adds the root to a container
     * itself.
     */
    @NonNull
    public static DashboardBinding4 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DashboardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // If the inflated layout does not map to a DashboardBinding4, this cast throws
        // ClassCastException.
        return (DashboardBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558439, null, false, bindingComponent);
    }
}
