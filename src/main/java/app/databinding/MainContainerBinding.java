/*
 * Holds the root layout, fragment container and bottom navigation of the dashboard screen, and
 * inflates the activity_dashboard layout into a binding of this type through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanmenia.app.custom.BottomNavigation;

public abstract class MainContainerBinding extends AbstractBinding {
  /**
   * The root layout is a public field here, so subclasses and callers share this one reference.
   */
  public final RelativeLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final BottomNavigation navView;

  protected MainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FragmentContainerView fragmentContainer,
      BottomNavigation navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach off, then casts the result to this type.
    return ((MainContainerBinding)ViewDataBinding.inflateInternal(inflater, app.R.layout.activity_dashboard, null, false, component));
  }
}
