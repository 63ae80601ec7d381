/*
 * Binds an icon-and-text layout whose root is a LinearLayout. Views are mapped by id into a
 * five-slot array, cast and passed to IconTextBinding, and then invalidateAll schedules the first
 * rebind. executeBindings writes nothing to the views and only clears the dirty flag, so
 * hasPendingBindings is false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.R;

public class IconTextBindingImpl extends IconTextBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.firstText, 2);
    sViewsWithIds.put(R.id.secondText, 3);
    sViewsWithIds.put(R.id.addor_label, 4);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IconTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // labelView is taken from slot 4, the view with id addor_label, while slots 1 to 3 fill the
    // icon and the two texts in order.
    super(bindingComponent, root, 0
        ,(TextView) bindings[4]
        ,(AppCompatImageView) bindings[1]
        ,(TextView) bindings[2]
        ,(TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
