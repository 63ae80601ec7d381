/*
 * Holds the views of a dashboard layout: bottom navigation, an add button, a fragment container
 * and host, header and footer, an empty-state animation, a progress bar, a list, an included title
 * layout and a title view. The static inflate overloads inflate the layout by resource id without
 * a parent and cast the result to this type. The constructor, called by subclasses, stores the
 * eleven references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

public abstract class DashboardBinding3 extends AbstractBinding {
    @NonNull
    public final PagesBottomNavigation bottomNavigation;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FragmentContainerView fragmentHost;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LottieAnimationView empty;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the binding of an included layout, not a view. DashboardWorktimeBinding registers it
     * as a contained binding and forwards invalidation and execution to it.
     */
    @NonNull
    public final TitleTextBinding worktimeInclude;
    @NonNull
    public final TextViewTranslatable titleView;

    /**
     * Passes a null component on to the two-argument overload.
     */
    public static DashboardBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Only this overload calls DataBindingUtil.getDefaultComponent(). Callers of the two-argument form skip it.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DashboardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any view group. The cast fails with ClassCastException if inflateInternal returns
        // another binding type.
        return (DashboardBinding3) inflateInternal(inflater, 2131558631, null, false, component);
    }

    /**
     * The parameter order differs from the field order, with empty first. Subclasses
     * pass views by position, so any change here must be matched in every subclass constructor
     * call.
     */
    protected DashboardBinding3(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView empty, FloatingActionButton addButton, FrameLayout fragmentContainer, LinearLayout headerLayout, TitleTextBinding worktimeInclude, PagesBottomNavigation bottomNavigation, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout footerLayout, TextViewTranslatable titleView, FragmentContainerView fragmentHost) {
        // Stores each argument in its same-named field, with no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.addButton = addButton;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.worktimeInclude = worktimeInclude;
        this.empty = empty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.fragmentHost = fragmentHost;
    }
}
