/*
 * Wraps a Camera2CameraInfoImpl to expose its camera id. The static from method unwraps a generic
 * CameraInfo to its internal implementation and returns the wrapper that implementation provides,
 * without building one here.
 */
package app.camera.impl;

import androidx.camera.core.impl.CameraInfoInternal;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;

import androidx.core.util.Preconditions;

import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final Camera2CameraInfoImpl cameraInfo;

    public Camera2CameraInfo(Camera2CameraInfoImpl cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        // Throws ClassCastException if cameraInfo is not a CameraInfoInternal.
        CameraInfoInternal impl = ((CameraInfoInternal) cameraInfo).getImplementation();
        // A non-Camera2 implementation fails here with IllegalArgumentException carrying this
        // message.
        Preconditions.checkArgument(impl instanceof Camera2CameraInfoImpl,
                "CameraInfo doesn't contain Camera2 implementation.");
        return ((Camera2CameraInfoImpl) impl).getCamera2CameraInfo();
    }

    public String getCameraId() {
        return cameraInfo.getCameraId();
    }
}
