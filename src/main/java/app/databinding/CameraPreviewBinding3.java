/*
 * Binds the camera preview layout. The constructor maps six views from the inflated tree into an
 * array, passes the image views, the RelativeLayout root and the PreviewView to
 * CameraPreviewBinding2, and then asks for a first bind. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was requested. invalidateAll sets a
 * bit, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.R;

public class CameraPreviewBinding3 extends CameraPreviewBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * RelativeLayout, so the ids start at 1 and the array needs six slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.flash_icon, 2);
    sViewsWithIds.put(R.id.flip_icon, 3);
    sViewsWithIds.put(R.id.shutter_icon, 4);
    sViewsWithIds.put(R.id.view_finder, 5);
  }

  // requests
  private long mDirtyFlags = -1L;

  public CameraPreviewBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CameraPreviewBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.camera.view.PreviewView) bindings[5]
        );
    this.rlCamera.setTag(null);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
