/*
 * Maps a toolbar item layout into ToolbarItemBinding's fields. The outer root in slot 0 is kept
 * privately as rootLayout5, while an inner view with the root_layout id fills slot 1 and becomes
 * the public rootLayout. The constructor asks for a first bind. The layout binds no data, so the
 * dirty flag only tracks that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarItemBindingImpl extends ToolbarItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanmenia.app.R.id.root_layout, 1);
    sViewsWithIds.put(com.lanmenia.app.R.id.title_text, 2);
    sViewsWithIds.put(com.lanmenia.app.R.id.icon_view, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout5;

  // requests
  private long mDirtyFlags = -1L;

  public ToolbarItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root in slot 0 plus the three views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ToolbarItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to set, so a pass only clears the flag, and hasPendingBindings then returns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
