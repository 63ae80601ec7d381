/*
 * Declares the views of a list layout as public final fields, and inflates that layout unattached
 * through ViewDataBinding.inflateInternal. The views are an animation view, a divider, a title and
 * an endless-scrolling recycler. A subclass passes in the mapped views, which the constructor
 * stores after the AbstractBinding super call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.util.EndlessRecyclerView;

public abstract class LottieListBinding extends AbstractBinding {

    public final LottieAnimationView noVehiclesL;
    public final View divider;
    public final TextView titleView;
    public final EndlessRecyclerView recycler;

    protected LottieListBinding(Object bindingComponent, View view, int localFieldCount,
                                LottieAnimationView noVehiclesL, View divider, TextView titleView,
                                EndlessRecyclerView recycler) {
        super(bindingComponent, view, localFieldCount);
        this.noVehiclesL = noVehiclesL;
        this.divider = divider;
        this.titleView = titleView;
        this.recycler = recycler;
    }

    public static LottieListBinding inflate(LayoutInflater inflater) {
        // The default component's result is dropped; inflateWith gets null.
        DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, null);
    }

    public static LottieListBinding inflateWith(LayoutInflater inflater,
                                                Object bindingComponent) {
        // A null parent and attach set to false mean the caller must attach the returned root
        // itself.
        return (LottieListBinding) ViewDataBinding.inflateInternal(inflater, 2131558676, null
                , false, bindingComponent);
    }
}
