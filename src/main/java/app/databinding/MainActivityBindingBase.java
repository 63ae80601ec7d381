/*
 * Stores four final references set by its constructor and offers static inflate methods. The
 * one-argument form forwards to the deprecated two-argument form with a null component, and that
 * form inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.PagesBottomNavigation;

/**
 * Holds the main screen views. appbar is a nested binding for an included layout.
 */
public abstract class MainActivityBindingBase extends AbstractBinding {
    @NonNull
    public final ToolbarBinding appbar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final PagesBottomNavigation navigation;

    @NonNull
    public final ProgressBar progress;

    /**
     * The order here matches the fields, so subclasses pass the nested binding first and the
     * progress bar last.
     */
    protected MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appbar, FrameLayout container, PagesBottomNavigation navigation,
            ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.navigation = navigation;
        this.progress = progress;
    }

    @NonNull
    public static MainActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MainActivityBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree. The cast holds only if the layout's generated binding extends this
        // class.
        return (MainActivityBindingBase)ViewDataBinding.<MainActivityBindingBase>inflateInternal(inflater, 2131558468, null, false, component);
    }
}
