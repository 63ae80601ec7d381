/*
 * Binds a vehicle item rooted in a RelativeLayout, mapping six views by id into a seven-slot array
 * and handing them to VehicleItemBinding. The slot indexes in the constructor decide which view
 * lands in which field, not the names of the ids. No variables are bound, so executeBindings just
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

import com.lanmenia.app.custom.TextViewTranslatable;

public class VehicleItemBindingImpl extends VehicleItemBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
    sViewsWithIds.put(R.id.valueLabel, 4);
    sViewsWithIds.put(R.id.valueTitle, 5);
    sViewsWithIds.put(R.id.progressView, 6);
  }

  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public VehicleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VehicleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to field: the subtitleView id (3) goes to nameView, valueLabel (4) to descriptionView,
    // valueTitle (5) to subtitleView and titleView (2) to valueView; the icon (1) and progress (6)
    // slots go to the fields with matching names.
    super(bindingComponent, root, 0
        ,(TextView) bindings[3]
        ,(ImageView) bindings[1]
        ,(ProgressBar) bindings[6]
        ,(TextViewTranslatable) bindings[4]
        ,(TextView) bindings[5]
        ,(TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
