/*
 * Holds the views of a bottom-navigation screen layout as public final references. These are two
 * included app bar bindings plus plain views for the header, buttons, empty animation, fragment
 * host, navigation bar, progress and list. Concrete subclasses such as RoutesHistoryBinding locate
 * the views and pass them in. This class only stores them and forwards the first three constructor
 * arguments to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.PagesBottomNavigation;

public abstract class BottomNavigationBaseBinding extends AbstractBinding {

    public final ToolbarBinding appBar;
    public final RelativeLayout headerContainer;
    public final IconTextItemBinding appBarLight;
    public final ButtonWithBG actionButton;
    public final Button button;
    public final LottieAnimationView empty;
    public final FragmentContainerView fragmentContainer;
    public final PagesBottomNavigation bottomNavigation;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Arguments are assigned to fields by position, not by type, so a subclass must pass them in
     * exactly this order. appBar and appBarLight arrive as child bindings, the rest as views.
     */
    protected BottomNavigationBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding appBar
        , RelativeLayout headerContainer
        , IconTextItemBinding appBarLight
        , ButtonWithBG actionButton
        , Button button
        , LottieAnimationView empty
        , FragmentContainerView fragmentContainer
        , PagesBottomNavigation bottomNavigation
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerContainer = headerContainer;
        this.appBarLight = appBarLight;
        this.actionButton = actionButton;
        this.button = button;
        this.empty = empty;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
