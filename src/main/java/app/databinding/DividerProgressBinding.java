/*
 * Abstract base for the dashboard_header layout. It holds a divider, a progress bar and three
 * bindings of nested layouts, along with a Car item and a search string that subclasses set
 * through the abstract setters. getItem returns the stored Car. The inflate methods hand the
 * caller's parent and attach choice to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.R;

import api.model.Car;

public abstract class DividerProgressBinding extends AbstractBinding {
  @NonNull
  public final MaterialDivider divider;

  /**
   * headerBinding, contentBinding and vehicleLayout are whole bindings of nested layouts, not
   * single views, so each one keeps its own views and rebinding state.
   */
  @NonNull
  public final ItemPairBinding headerBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SettingsBinding2 contentBinding;

  @NonNull
  public final DetailBinding2 vehicleLayout;

  protected Car item;

  protected String searchText;

  protected DividerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, ItemPairBinding headerBinding, ProgressBar progressBar,
      SettingsBinding2 contentBinding, DetailBinding2 vehicleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.contentBinding = contentBinding;
    this.vehicleLayout = vehicleLayout;
  }

  public abstract void setItem(@Nullable Car item);
  public Car getItem() { return item; }

  public abstract void setSearchText(@Nullable String searchText);

  @NonNull
  public static DividerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component makes inflateInternal fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DividerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null so the inflated layout can be added to it.
    return ViewDataBinding.<DividerProgressBinding>inflateInternal(inflater, R.layout.dashboard_header, root, attachToRoot, component);
  }
}
