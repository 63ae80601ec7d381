/*
 * Supplies Y_2 with capture results built by a SharedStreamUseCase.CaptureHandler, taking exactly
 * one capture config and reading two integer options from it.
 */
package app.camera;

import C.J_2;
import C.Y_2;
import C.w_2;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class StreamSharingSessionBuilder extends Y_2 {

    private final SharedStreamUseCase.CaptureHandler config;

    StreamSharingSessionBuilder(
            @NonNull w_2 cameraInfo,
            SharedStreamUseCase.CaptureHandler config) {
        super(cameraInfo);
        this.config = config;
    }

    private int getMaxResolution(@NonNull J_2 captureConfig) {
        // Falls back to 100 when J_2.j is absent, so requireNonNull fails only when the option is
        // stored with a null value.
        Integer value = (Integer) captureConfig.f().a(J_2.j,
                100);
        Objects.requireNonNull(value);
        return value;
    }

    private int getTargetFormat(@NonNull J_2 captureConfig) {
        Integer value = (Integer) captureConfig.f().a(
                J_2.i, 0);
        Objects.requireNonNull(value);
        return value;
    }

    @NonNull
    @Override
    public a4.d_2 c(
            @NonNull List captureConfigs, int chosenFormat, int targetFormat) {
        // A list of two configs fails this check. The single config's J_2.j and J_2.i values go to
        // the handler, and its result is wrapped as a one-element list for E.f_2.c.
        f0.h_2.b(captureConfigs.size() == 1, "Only support one capture config.");
        return E.f_2.c(Collections.singletonList(
                config.a(getMaxResolution((J_2) captureConfigs.get(0)),
                        getTargetFormat((J_2) captureConfigs.get(0)))));
    }
}
