/*
 * Wraps an inflated camera preview layout. inflate expands the layout and passes the root to bind,
 * which finds three required children by id, in order, and builds the binding from them with the
 * root cast to ConstraintLayout. If a child is missing, bind throws a NullPointerException naming
 * the first absent id, so no partly filled binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView switchCameraButton;

    @NonNull
    public final AppCompatImageView flashButton;

    @NonNull
    public final PreviewView previewView;

    private CameraPreviewBinding4(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView switchCameraButton,
            @NonNull final AppCompatImageView flashButton,
            @NonNull final PreviewView previewView) {
        this.rootView = rootView;
        this.switchCameraButton = switchCameraButton;
        this.flashButton = flashButton;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPreviewBinding4 inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPreviewBinding4 inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind always receives the inflated
        // root rather than the parent. A given parent still supplies the layout parameters.
        final View root = inflater.inflate(2131558661, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPreviewBinding4 bind(@NonNull final View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = 2131362008;
            final AppCompatImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraButton == null) {
                break missingId;
            }

            id = 2131362448;
            final AppCompatImageView flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = 2131362755;
            final PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new CameraPreviewBinding4((ConstraintLayout) rootView, switchCameraButton,
                                             flashButton, previewView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
