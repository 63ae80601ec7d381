/*
 * Exposes a CardView and the binding of the navigation content included in it, and creates the
 * whole binding by inflating R.layout.pages_bottom_navigation. Both factory methods end in
 * ViewDataBinding.inflateInternal for that layout, which returns the binding the library builds
 * for the new view tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class PagesCardBinding extends AbstractBinding {

    @NonNull
    public final PageNavigationContentBinding pagesNavigation;

    @NonNull
    public final CardView cardView;

    /**
     * The included binding comes before the card here, while the implementing classes read them
     * from slots 1 and 0 respectively.
     */
    protected PagesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               PageNavigationContentBinding pagesNavigation, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagesNavigation = pagesNavigation;
        this.cardView = cardView;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then inflates with a null binding component.
     */
    @NonNull
    public static PagesCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With a null root, LayoutInflater ignores attachToRoot, so the returned tree has no
        // parent.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    /**
     * The ViewDataBinding.s result is cast to PagesCardBinding. A non-null binding of another type for
     * R.layout.pages_bottom_navigation throws ClassCastException.
     */
    @NonNull
    public static PagesCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        return (PagesCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pages_bottom_navigation, root, attachToRoot,
                _bindingComponent);
    }
}
