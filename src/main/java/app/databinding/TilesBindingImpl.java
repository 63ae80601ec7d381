/*
 * Maps a RelativeLayout holding three tiles into TilesBinding3's fields and asks for a first bind.
 * The layout binds no data, so the dirty flag only records that a rebind is pending, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class TilesBindingImpl extends TilesBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gps_tile, 1);
    sViewsWithIds.put(R.id.sensor_tile, 2);
    sViewsWithIds.put(R.id.connection_tile, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // requests
  private long mDirtyFlags = -1L;

  public TilesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tiles are passed as tileOne, tileTwo and tileThree from slots 3, 1 and 2. Per the id
    // table, those slots are connection_tile, gps_tile and sensor_tile.
    super(bindingComponent, root, 0
        , (com.lanmenia.app.custom.Tile) bindings[3]
        , (com.lanmenia.app.custom.Tile) bindings[1]
        , (com.lanmenia.app.custom.Tile) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the requested pass runs.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
