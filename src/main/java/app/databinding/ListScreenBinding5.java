/*
 * Abstract holder for a searchable list screen: a title, a search bar binding, an image, a
 * divider, a recycler, a progress bar, an empty text and an empty-state animation. The two inflate
 * factories load layout 2131558451 through inflateInternal without a parent. A subclass such as
 * ListWithSearchBinding fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ListScreenBinding5 extends AbstractBinding {

    @NonNull
    public final LottieAnimationView noVehiclesL;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextViewTranslatable titleView;
    /**
     * A child binding for an included layout rather than a plain view.
     */
    @NonNull
    public final SearchFieldBinding searchBar;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * ListWithSearchBinding follows this parameter order when it hands over its mapped slots; the
     * references are only stored.
     */
    protected ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView noVehiclesL, View divider, TextView emptyText,
            ProgressBar progressBar, RecyclerView recycler, TextViewTranslatable titleView,
            SearchFieldBinding searchBar, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noVehiclesL = noVehiclesL;
        this.divider = divider;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.titleView = titleView;
        this.searchBar = searchBar;
        this.imageView = imageView;
    }

    @NonNull
    public static ListScreenBinding5 inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload with a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ListScreenBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and no attaching, so the caller is responsible for placing getRoot() in the
        // hierarchy. The cast throws ClassCastException if the layout's binding does not extend
        // this class.
        return (ListScreenBinding5)
                inflateInternal(
                        inflater, 2131558451, null, false, _bindingComponent
                );
    }

}
