/*
 * Abstract holder for the main pages layout, exposing the toolbar include, the fragment container
 * and the bottom navigation, plus factory methods that inflate that layout. The one-argument
 * inflate passes a null component to the two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.ui.PagesBottomNavigation;

public abstract class MainPagesBinding extends AbstractBinding {
    public final PagesBottomNavigation bottomNavigation;
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbar;

    protected MainPagesBinding(Object obj, View view, int i, ToolbarBinding toolbar, FrameLayout fragmentContainer, PagesBottomNavigation bottomNavigation) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
    }

    public static MainPagesBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static MainPagesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent set to false, so the caller must add
        // getRoot() to a view tree itself. The cast throws if this layout maps to a binding of
        // another type.
        return (MainPagesBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558455, null, false, obj);
    }
}
