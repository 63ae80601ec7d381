/*
 * A read-only config view around an s0_2: q() hands that store to the implemented interfaces, and
 * CAPTURE_TYPES_OPTION is the key that getCaptureTypes reads through e().
 */
package app.camera;

import C.K0_2;
import C.L_2;
import C.e0_2;
import C.s0_2;

import F.k_2;

import androidx.annotation.NonNull;

import java.util.List;

public class StreamSharingConfig implements K0_2,
        e0_2, k_2 {

    static final L_2.a_2 CAPTURE_TYPES_OPTION =
            L_2.a_2.a("camerax.core.streamSharing.captureTypes", List.class);

    @NonNull
    private final s0_2 config;

    StreamSharingConfig(@NonNull s0_2 config) {
        this.config = config;
    }

    public List getCaptureTypes() {
        return (List) e(CAPTURE_TYPES_OPTION);
    }

    @NonNull
    @Override
    public L_2 q() {
        return config;
    }
}
