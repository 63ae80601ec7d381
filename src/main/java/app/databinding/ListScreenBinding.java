/*
 * Abstract base for the activity_select_driver layout. It holds three bindings of included layouts
 * (appBar, toolbarBinding and footerBinding) along with containers, an action button, loading and
 * empty-state views and a RecyclerView. The subclass constructor assigns every field once. The
 * static inflate methods go through ViewDataBinding.inflateInternal with no parent, so the caller
 * must attach the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public abstract class ListScreenBinding extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * toolbarBinding and footerBinding are nested bindings of type BaseDetailBinding and
   * SearchFieldBinding, not single views, and they keep their own rebinding state.
   */
  @NonNull
  public final BaseDetailBinding toolbarBinding;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * emptyData, progressBar and emptyLabel are separate views for the empty and loading states.
   * Nothing here switches between them.
   */
  @NonNull
  public final LottieAnimationView emptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewTranslatable emptyLabel;

  @NonNull
  public final SearchFieldBinding footerBinding;

  /**
   * The parameter order must match what the subclass passes. Three LinearLayout parameters sit
   * next to one another, so mixing them up still compiles.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, LinearLayout headerLayout, BaseDetailBinding toolbarBinding,
      LinearLayout bodyLayout, Button actionButton, LinearLayout footerLayout,
      LottieAnimationView emptyData, ProgressBar progressBar, RecyclerView recyclerView,
      TextViewTranslatable emptyLabel, SearchFieldBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.toolbarBinding = toolbarBinding;
    this.bodyLayout = bodyLayout;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.emptyData = emptyData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyLabel = emptyLabel;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This delegates with a null component, which leaves the choice of DataBindingComponent to
    // inflateInternal.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and without parent-derived layout params.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, R.layout.activity_select_driver, null, false, component);
  }
}
