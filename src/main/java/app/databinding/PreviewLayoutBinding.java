/*
 * Holds the views of the camera preview screen, the preview and the image buttons over it, for a
 * concrete subclass to fill through the protected constructor. The static inflate builds the
 * layout with the default binding component, and the caller then uses the public view fields to
 * set up the screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;

/**
 * The scanner's camera screen: the preview and the buttons over it.
 */
public abstract class PreviewLayoutBinding extends AbstractBinding {
    public final AppCompatImageView cameraDoneButton;
    public final AppCompatImageView capture;
    public final AppCompatImageView close;
    public final AppCompatImageView flash;
    public final AppCompatImageView switchCamera;
    public final RelativeLayout rlCamera;
    public final PreviewView previewView;

    protected PreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView cameraDoneButton, AppCompatImageView capture, AppCompatImageView close,
            AppCompatImageView flash, AppCompatImageView switchCamera, RelativeLayout rlCamera,
            PreviewView previewView) {
        // Only stores the views; localFieldCount is passed on unchanged to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraDoneButton = cameraDoneButton;
        this.capture = capture;
        this.close = close;
        this.flash = flash;
        this.switchCamera = switchCamera;
        this.rlCamera = rlCamera;
        this.previewView = previewView;
    }

    public static PreviewLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned
        // binding's root to a view tree itself.
        return inflateInternal(inflater, 2131558473, null, false, DataBindingUtil.getDefaultComponent());
    }
}
