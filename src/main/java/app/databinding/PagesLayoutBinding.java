/*
 * Declares the page host layout binding, which exposes the header binding, a fragment container,
 * the bottom navigation and a progress bar. The static inflate helpers inflate the fixed layout
 * with no parent and attachToRoot false, so the caller must place the returned root view. The
 * one-argument form delegates with a null component. A concrete subclass fills the four fields
 * once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanmenia.ui.PagesBottomNavigation;

public abstract class PagesLayoutBinding extends AbstractBinding {
  @NonNull
  public final HeaderBinding appbarLayout;

  @NonNull
  public final PagesBottomNavigation navigation;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progress;

  protected PagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding appbarLayout, FragmentContainerView navHostFragment,
      PagesBottomNavigation navigation, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.navHostFragment = navHostFragment;
    this.navigation = navigation;
    this.progress = progress;
  }

  @NonNull
  public static PagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagesLayoutBinding>inflateInternal(inflater, 2131558436, null, false, component);
  }
}
