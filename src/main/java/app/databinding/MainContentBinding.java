/*
 * Abstract data binding base for a main list screen. It holds title and subtitle texts, an
 * included toolbar binding and an included search-field binding, back, menu and filter buttons, a
 * floating add button, an empty-state container and a RecyclerView. Every field is final and set
 * once in the constructor. The static inflate methods build the concrete binding from a fixed
 * layout resource without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainContentBinding extends AbstractBinding {
  @NonNull
  public final TextView titleText;

  /**
   * This is the binding of an included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A plain RelativeLayout; the binding of the included search layout is held in searchLayout.
   */
  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final SearchFieldBinding searchLayout;

  @NonNull
  public final AppCompatImageView filterButton;

  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ToolbarBinding appBar, LinearLayout contentLayout,
      RelativeLayout listContainer, AppCompatImageView backButton, RelativeLayout searchBar,
      FloatingActionButton addButton, RelativeLayout emptyState, TextView subtitleText,
      RecyclerView itemList, AppCompatImageView menuButton, SearchFieldBinding searchLayout,
      AppCompatImageView filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.backButton = backButton;
    this.searchBar = searchBar;
    this.addButton = addButton;
    this.emptyState = emptyState;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.menuButton = menuButton;
    this.searchLayout = searchLayout;
    this.filterButton = filterButton;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null binding component.
    return MainContentBinding.inflate(inflater, null);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the caller adds getRoot() to a
    // view tree; the cast fails unless the layout's binding extends MainContentBinding.
    return (MainContentBinding)ViewDataBinding.inflateInternal(inflater, 2131558475, null, false, bindingComponent);
  }
}
