/*
 * Connects a camera-preview layout to the image views, container and preview surface held by
 * PreviewLayoutBinding. mapBindings fills a 7-slot array: slot 0 is the root RelativeLayout, slot
 * 6 is the PreviewView, and slots 1–5 are the camera views listed in viewIdMap. The class keeps no
 * root field of its own, because the root is passed up as rlCamera. A single dirty flag tracks
 * pending rebinds, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

public class CameraPreviewBinding extends PreviewLayoutBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    // The slot numbers here decide which superclass argument each view fills. The constructor
    // reads them in the order 1, 3, 5, 2, 4, so for example camera_front_left (slot 3) becomes the
    // second image view argument.
    viewIdMap.put(R.id.camera_backward, 1);
    viewIdMap.put(R.id.camera_forward, 2);
    viewIdMap.put(R.id.camera_front_left, 3);
    viewIdMap.put(R.id.camera_front_right, 4);
    viewIdMap.put(R.id.camera_cabin, 5);
    viewIdMap.put(R.id.camera_external, 6);
  }

  /**
   * The initial -1 counts as dirty until executeBindings resets the flag to 0.
   */
  private long dirtyFlags = -1;
  public CameraPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }
  private CameraPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 must be a RelativeLayout and slot 6 a PreviewView, or these casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (PreviewView) bindings[6]
        );
    // rlCamera is the superclass field filled from slot 0.
    this.rlCamera.setTag(null);
    // The root is tagged only after the superclass fields are assigned, so the stored binding is
    // complete.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset here, so a rebind leaves every view as it is.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
