/*
 * Declares the menu list screen's included toolbar binding and list as final fields. Static
 * inflate methods create the layout through the data binding library. The one-argument inflate
 * passes a null component and no parent, so the new root is never attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBinding2 extends AbstractBinding {
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected MenuListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MenuListBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static MenuListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and must be
    // added by the caller.
    return ViewDataBinding.<MenuListBinding2>inflateInternal(inflater, 2131558465, null, false, component);
  }
}
