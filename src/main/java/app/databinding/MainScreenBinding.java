/*
 * Binds the main screen layout with plain view binding, so there are no variables, dirty flags or
 * rebind passes, only references fixed when the binding is built. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id in turn and wraps the header and
 * search field children in their own bindings. If any lookup fails, bind throws instead of
 * returning a partly filled binding, so every field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.ui.Button;
import com.lanmenia.ui.PagesBottomNavigation;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Button btnSelectDriver;

  @NonNull
  public final LinearLayout noDriverL;

  @NonNull
  public final View divider;

  @NonNull
  public final HeaderBinding appBar;

  @NonNull
  public final LottieAnimationView noDriverAnim;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final PagesBottomNavigation navigation;

  @NonNull
  public final SearchFieldBinding toolbarLayout;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The constructor is private so that instances come only from bind, which supplies the views
   * after checking each one.
   */
  private MainScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull HeaderBinding appBar,
      @NonNull LinearLayout noDriverL, @NonNull Button btnSelectDriver,
      @NonNull FragmentContainerView navHostFragment, @NonNull PagesBottomNavigation navigation,
      @NonNull LottieAnimationView noDriverAnim, @NonNull View divider,
      @NonNull SearchFieldBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.noDriverL = noDriverL;
    this.btnSelectDriver = btnSelectDriver;
    this.navHostFragment = navHostFragment;
    this.navigation = navigation;
    this.noDriverAnim = noDriverAnim;
    this.divider = divider;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view that was passed to bind, cast to RelativeLayout there.
    return rootLayout;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated layout
    // itself, which bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558457, parent, false);
    if(attachToParent){
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found. The normal path returns from inside the block and never reaches the code after it.
    missingId: {
      id = 2131361938;
      View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The appBar child is wrapped in its own binding before the remaining lookups.
      HeaderBinding binding_header = HeaderBinding.inflate(appBar);

      id = 2131361939;
      LinearLayout noDriverL = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noDriverL == null) {
        break missingId;
      }

      id = 2131362011;
      Button btnSelectDriver = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDriver == null) {
        break missingId;
      }

      id = 2131362596;
      FragmentContainerView navHostFragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = 2131362599;
      PagesBottomNavigation navigation = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = 2131362631;
      LottieAnimationView noDriverAnim = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noDriverAnim == null) {
        break missingId;
      }

      id = 2131362632;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362840;
      View toolbarLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The search field child is bound only after its presence is checked, so bind always
      // receives a non-null view.
      SearchFieldBinding binding_toolbarLayout = SearchFieldBinding.bind(toolbarLayout);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainScreenBinding((RelativeLayout) rootView, binding_header, noDriverL,
          btnSelectDriver, navHostFragment, navigation, noDriverAnim, divider,
          binding_toolbarLayout);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
