/*
 * Abstract base that holds an included toolbar binding, an included search-field binding and the
 * views of a list screen with an endless-scrolling RecyclerView. The subclass constructor assigns
 * each field once. The static inflate methods inflate R.layout.activity_create through
 * ViewDataBinding.inflateInternal with no parent and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.util.EndlessRecyclerView;

/**
 * Base for list_loading_layout. appBar and searchBar are bindings of included layouts. The
 * other fields are views, and rootLayout is exposed publicly.
 */
public abstract class LoadingListBinding extends AbstractBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Three empty-state views are kept: two animations (emptyContacts, emptyWorkspace) and
   * emptyIcon. Which one appears is left to code outside this class.
   */
  @NonNull
  public final LottieAnimationView emptyContacts;

  @NonNull
  public final LottieAnimationView emptyWorkspace;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the EndlessRecyclerView type from the UI utility package, not the plain RecyclerView
   * used in ListScreenBinding.
   */
  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final SearchFieldBinding searchBar;

  @NonNull
  public final TextViewTranslatable emptyLabel;

  /**
   * Two parameters share the LottieAnimationView type, so swapping emptyContacts and
   * emptyWorkspace in a subclass call still compiles.
   */
  protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ToolbarBinding appBar, LinearLayout contentLayout,
      LottieAnimationView emptyContacts, LottieAnimationView emptyWorkspace,
      AppCompatImageView emptyIcon, ProgressBar progressBar, EndlessRecyclerView recyclerView,
      SearchFieldBinding searchBar, TextViewTranslatable emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.emptyContacts = emptyContacts;
    this.emptyWorkspace = emptyWorkspace;
    this.emptyIcon = emptyIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.emptyLabel = emptyLabel;
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, and inflateInternal chooses the component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout inflated is activity_create, and the mapper registered for that layout supplies
    // the concrete subclass. The root is not attached to any parent.
    return ViewDataBinding.<LoadingListBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }
}
