package app.camera.impl;

import C.z_2;

import androidx.camera.camera2.internal.N_2;

import f0.h_2;

import z.n_2;

public final class Camera2CameraInfo {
    private final N_2 cameraInfo;

    public Camera2CameraInfo(N_2 cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public static Camera2CameraInfo from(n_2 cameraInfo) {
        // Throws ClassCastException if cameraInfo is not a z_2.
        z_2 impl = ((z_2) cameraInfo).c();
        h_2.b(impl instanceof N_2,
                "CameraInfo doesn't contain Camera2 implementation.");
        // This cast relies on the instanceof condition passed just above.
        return ((N_2) impl).l();
    }

    public String getCameraId() {
        return cameraInfo.b();
    }
}
