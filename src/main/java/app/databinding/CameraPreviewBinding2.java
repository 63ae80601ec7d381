/*
 * Holds typed references to a camera screen's views: back, flash, switch-camera and capture
 * buttons, a RelativeLayout and a CameraX PreviewView. Static inflate helpers build the concrete
 * binding from a fixed layout resource. The fields are final and are set once by subclasses
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;

public abstract class CameraPreviewBinding2 extends AbstractBinding  {

    public final AppCompatImageView backButton;
    public final AppCompatImageView captureButton;
    public final RelativeLayout rlCamera;
    public final AppCompatImageView flashButton;
    public final PreviewView previewView;
    public final AppCompatImageView switchCameraButton;
    protected CameraPreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, AppCompatImageView flashButton, AppCompatImageView switchCameraButton, AppCompatImageView captureButton, RelativeLayout rlCamera, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.captureButton = captureButton;
        this.rlCamera = rlCamera;
        this.previewView = previewView;
    }

    @NonNull
    public static CameraPreviewBinding2 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static CameraPreviewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself; the cast holds only while the layout resource maps to a
        // subclass of this type.
        return (CameraPreviewBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, component);
    }
}
