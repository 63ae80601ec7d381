/*
 * Declares the pages screen's views as final fields that a subclass sets through the protected
 * constructor. They include a loading animation, a constraint Group for the error state and a
 * custom bottom navigation bar. The static inflate methods create the layout through the data
 * binding library. They either attach it to the given parent or only use that parent for layout
 * parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.PagesBottomNavigation;

public abstract class PagesBinding extends AbstractBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final PagesBottomNavigation bottomNavigation;

  @NonNull
  public final RecyclerView rvAvailableTimes;

  @NonNull
  public final TextViewTranslatable title;

  @NonNull
  public final TextViewTranslatable labelTwo;

  protected PagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, Group errorGroup,
      PagesBottomNavigation bottomNavigation, RecyclerView rvAvailableTimes,
      TextViewTranslatable title, TextViewTranslatable labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.errorGroup = errorGroup;
    this.bottomNavigation = bottomNavigation;
    this.rvAvailableTimes = rvAvailableTimes;
    this.title = title;
    this.labelTwo = labelTwo;
  }

  @NonNull
  public static PagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false and root
    // is non-null, root still supplies layout parameters.
    return ViewDataBinding.<PagesBinding>inflateInternal(inflater, 2131558633, root, attachToRoot, component);
  }
}
