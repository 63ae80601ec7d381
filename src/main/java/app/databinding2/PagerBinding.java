/*
 * Abstract binding for R.layout.page_indicator that exposes an IndefinitePagerIndicator, a
 * FrameLayout container and a title TextView as public final fields. Callers get an instance from
 * the static inflate overloads, which defer to the data binding library to inflate the layout and
 * build its binding. Subclasses supply the views to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.AbstractBinding;
import com.lanmenia.app.R;

public abstract class PagerBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final com.lanmenia.ui.IndefinitePagerIndicator pagerIndicator;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout pagerContainer;

    @androidx.annotation.NonNull
    public final TextView pageTitle;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanmenia.ui.IndefinitePagerIndicator pagerIndicator
        , android.widget.FrameLayout pagerContainer
        , TextView pageTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.pagerContainer = pagerContainer;
        this.pageTitle = pageTitle;
    }

    @androidx.annotation.NonNull
    public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
            , boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The short overload always passes a null component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @androidx.annotation.NonNull
    public static PagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
        , boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true. The cast assumes the library
        // produces a PagerBinding for this layout.
        return (PagerBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.page_indicator
                , parent, attachToParent, bindingComponent);
    }
}
