/*
 * Abstract binding for a list screen. It combines an included toolbar binding, a switch-row
 * binding, a content layout and a recycler view. Both inflate overloads end in inflateInternal
 * with no parent and attach set to false, so the caller must add the returned root to a hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.R;

/**
 * Binding for R.layout.activity_driving_log: a toolbar include, a switch row, a content layout and a recycler
 * view.
 */
public abstract class ListBaseBinding extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchRowBinding toolbar;

  /**
   * Subclasses must pass the arguments in this order: appBar, toolbar, contentLayout,
   * recyclerView.
   */
  protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, SwitchRowBinding toolbar, LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched here, but the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the layout is inflated without parent layout
    // parameters.
    return ViewDataBinding.<ListBaseBinding>inflateInternal(inflater, R.layout.activity_driving_log, null, false, component);
  }
}
